/*
 * Stress-questionnaire answer screen built on BaseExamActivity: it supplies its presenter, title
 * and question source, then calls the base class at each step. On success it opens the result
 * screen with the conclusion text and finishes itself, so Back does not return to the answered
 * questions.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.entity.exam.MindExamBean;
import com.brirovel.agent.presenter.imp.exam.MindPressExamPresenter;
import com.brirovel.agent.util.Utils;

/**
 * 心理压力评估答题：题目来自 "exam"（MindExamBean），提交后显示结论
 */
public class MindPressExamActivity extends BaseExamActivity {

    @Override
    protected void initPresenter() {
        mPresenter = new MindPressExamPresenter(this);
        super.initPresenter();
    }

    @Override
    protected void getTitleName() {
        title_content_tv.setText("心理压力评估");
        super.getTitleName();
    }

    @Override
    public void onExanSuccess(Object obj) {
        Intent intent = new Intent(this, MindPressExamResultActivity.class);
        intent.putExtra("result", String.valueOf(obj));
        startActivity(intent);
        finish();
    }

    @Override
    protected void getExamLists(String exam) {
        MindExamBean examBean = Utils.parseObjectToEntry(exam, MindExamBean.class);
        // A malformed or empty exam extra leaves examLists as the base class had it, and super is
        // called in either case.
        if (examBean != null && examBean.getQuestionnairePo() != null) {
            mPresenter.setExamData(examBean);
            examLists = examBean.getQuestionnairePo().getGroups();
        }
        super.getExamLists(exam);
    }
}
