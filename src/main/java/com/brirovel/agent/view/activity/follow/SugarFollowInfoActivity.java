/*
 * Hyperglycemia follow-up details: titles the shared info screen and assigns
 * SugarHighInfoPresenter to mPrsenter before the base getPresenter runs.
 */
package com.brirovel.agent.view.activity.follow;

import com.brirovel.agent.presenter.imp.follow.SugarHighInfoPresenter;

/**
 * 高血糖随访详情
 */
public class SugarFollowInfoActivity extends BaseFollowInfoActivity {


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("高血糖随访");
    }

    /**
     * 获取presenter
     */
    protected void getPresenter() {
        mPrsenter = new SugarHighInfoPresenter(this);
        super.getPresenter();
    }

}
