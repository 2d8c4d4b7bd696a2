/*
 * Specializes BaseExamActivity for the ZYExamBean questionnaire: it parses the "exam" extra into
 * groups, shares the parsed bean with its presenter and then hands the presenter's result to the
 * result screen as JSON.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.presenter.imp.exam.ChinaMedicineExamPresenter;
import com.brirovel.agent.util.Utils;

public class ChinaMedicineExamActivity extends BaseExamActivity {


    private ZYExamBean examBean;

    @Override
    protected void initPresenter() {
        mPresenter = new ChinaMedicineExamPresenter(this);
        super.initPresenter();
    }

    @Override
    protected void getTitleName() {
        title_content_tv.setText("中医体质辨识");
        super.getTitleName();
    }

    @Override
    public void onExanSuccess(Object obj) {
        Intent intent = new Intent(this, ChinaMedicineExamResultActivity.class);
        // The result screen reads this JSON back from the "result" extra.
        intent.putExtra("result",JSON.toJSONString(obj));
        startActivity(intent);
        finish();
    }

    @Override
    protected void getExamLists(String exam) {
        examBean = Utils.parseObjectToEntry(exam, ZYExamBean.class);
        // If parsing fails or getWfZyqzbsPo is null, examLists stays empty and the base onCreate
        // closes the screen.
        if (examBean != null && examBean.getWfZyqzbsPo() != null) {
            mPresenter.setExamData(examBean);
            examLists = examBean.getWfZyqzbsPo().getGroups();
        }
        super.getExamLists(exam);
    }
}
