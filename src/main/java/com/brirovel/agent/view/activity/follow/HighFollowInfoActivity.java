/*
 * Hypertension follow-up details: titles the shared info screen and assigns
 * FollowHighInfoPresenter to mPrsenter before the base getPresenter runs.
 */
package com.brirovel.agent.view.activity.follow;

import com.brirovel.agent.presenter.imp.follow.FollowHighInfoPresenter;

/**
 * 高血压随访详情
 */
public class HighFollowInfoActivity extends BaseFollowInfoActivity {


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("高血压随访");
    }

    /**
     * 获取presenter
     */
    protected void getPresenter() {
        mPrsenter = new FollowHighInfoPresenter(this);
        super.getPresenter();
    }

}
