/*
 * A past-reports screen built on BaseFamilyReportActivity. It shows the date selector and the top
 * image, and hides the left title button and the exam entry. Through FamilyHisReportPresenter it
 * requests the list of report times for personId, not a single report. checkData hides the result
 * area and bottom text when it gets no report, and otherwise shows them together with the scroll,
 * conclusion and identify sections.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.graphics.Color;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.FamilyReportBean;
import com.brirovel.agent.presenter.imp.familylove.FamilyHisReportPresenter;
import com.brirovel.agent.util.ViewUtil;

public class FamilyReportHistoryActivity extends BaseFamilyReportActivity {

    @Override
    protected void setShowItem() {
        super.setShowItem();
        ViewUtil.setVisible(selectDateLayout);
        ViewUtil.setVisible(topImg);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("历史报告");
        ViewUtil.setGone(title_left_but);
        topLayout.setBackgroundColor(Color.parseColor("#00000000"));
        gifBg.setImageResource(R.mipmap.reprot_gif);
    }

    @Override
    protected void getData() {
        super.getData();
        ViewUtil.setGone(toExam);
        // The presenter is recreated on each getData call before it is asked for this person's
        // report times.
        mPresenter = new FamilyHisReportPresenter(this);
        mPresenter.getTimeLists(personId);
    }


    @Override
    protected void checkData(FamilyReportBean datas) {
        super.checkData(datas);
        if (null == datas) {
            showNoDada("暂无报告");
            ViewUtil.setGone(resultLayout);
            ViewUtil.setGone(bottomText);
        } else {
            dismissNoDada();
            ViewUtil.setVisible(scrollview);
            ViewUtil.setVisible(bottomText);
            ViewUtil.setVisible(resultLayout);
            ViewUtil.setVisible(conclusionLayout);
            ViewUtil.setVisible(identifyLayout);
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
