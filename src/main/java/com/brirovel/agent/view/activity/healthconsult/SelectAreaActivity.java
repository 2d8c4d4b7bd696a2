/*
 * Turns the picker into an area selector by installing a SelectAreaPresenter from the getPresenter
 * hook, which SelectActivity calls during onCreate.
 */
package com.brirovel.agent.view.activity.healthconsult;

import com.brirovel.agent.presenter.imp.HealthConsult.SelectAreaPresenter;

public class SelectAreaActivity extends SelectActivity {

    @Override
    protected void getPresenter() {
        mPresenter = new SelectAreaPresenter(this);
        setPresenter(mPresenter);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择地区");
    }

    @Override
    public void setTopDetail() {

    }
}
