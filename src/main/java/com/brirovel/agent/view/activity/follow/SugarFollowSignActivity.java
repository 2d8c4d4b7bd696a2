/*
 * Hyperglycemia signing screen: sets the upload title and assigns SugarFollowSignPresenter to
 * mPresenter before the base getPresenter and initView use it.
 */
package com.brirovel.agent.view.activity.follow;

import com.brirovel.agent.presenter.imp.follow.SugarFollowSignPresenter;

/**
 * 高血糖随访签名
 */
public class SugarFollowSignActivity extends BaseFollowSignActivity {


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("上传资料");
    }

    /**
     * 获取presenter
     */
    protected void getPresenter() {
        mPresenter = new SugarFollowSignPresenter(this);
        super.getPresenter();
    }

}
