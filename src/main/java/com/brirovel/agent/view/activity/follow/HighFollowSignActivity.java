/*
 * Hypertension signing screen: sets the upload title and assigns HighFollowSignPresenter to
 * mPresenter before the base getPresenter and initView use it.
 */
package com.brirovel.agent.view.activity.follow;

import com.brirovel.agent.presenter.imp.follow.HighFollowSignPresenter;

/**
 * 高血压随访签名
 */
public class HighFollowSignActivity extends BaseFollowSignActivity {


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("上传资料");
    }

    /**
     * 获取presenter
     */
    protected void getPresenter() {
        mPresenter = new HighFollowSignPresenter(this);
        super.getPresenter();
    }


}
