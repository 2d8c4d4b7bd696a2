/*
 * Shows the stress-assessment conclusion from the result extra and offers a retest. Tapping retest
 * asks the presenter for a fresh questionnaire. When it arrives through setData, it is serialised
 * to JSON under the exam key, the answer screen is opened, and this screen finishes so the old
 * result is not left on the back stack.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.exam.ExamResultContract;
import com.brirovel.agent.presenter.imp.exam.MindPressExamResultPresenter;
import com.im.BaseActivity;

/**
 * 心理压力评估结果：显示结论 "result"，重新测评时取新问卷再答题
 */
public class MindPressExamResultActivity extends BaseActivity implements ExamResultContract.View {

    private ExamResultContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mind_press_exam_result);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("心理压力评估");
        title_left_img.setOnClickListener(v -> finish());
        TextView resultTxt = findViewById(R.id.result_txt);
        // Both screens that open this one put the conclusion here as a string made with
        // String.valueOf.
        resultTxt.setText(getIntent().getStringExtra("result"));
        findViewById(R.id.retest).setOnClickListener(v -> mPresenter.getData());
        mPresenter = new MindPressExamResultPresenter(this);
    }

    @Override
    public void setData(Object data) {
        Intent intent = new Intent(this, MindPressExamActivity.class);
        intent.putExtra("exam", JSON.toJSONString(data));
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(ExamResultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
