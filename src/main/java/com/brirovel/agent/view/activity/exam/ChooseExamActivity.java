/*
 * Offers two questionnaires and sends the user to either the answer screen or the result screen,
 * depending on which callback the presenter makes. Each tap asks the presenter for one exam's
 * info. The presenter then calls back setData or setResult for the medicine-constitution exam, or
 * setMindData or setMindResult for the stress exam. Each callback serialises what it received with
 * fastjson and passes it as an intent extra, which the receiving activity parses again.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.exam.MindExamBean;
import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.presenter.contract.exam.ChooseExamContract;
import com.brirovel.agent.presenter.imp.exam.ChooseExamPresenter;
import com.im.BaseActivity;

import java.util.Map;

/**
 * 调查问卷：中医体质辨识、心理压力评估；已做过的直接看结果，否则开始答题
 */
public class ChooseExamActivity extends BaseActivity implements ChooseExamContract.View {

    private ChooseExamContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_exam);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("调查问卷");
        title_left_img.setOnClickListener(v -> finish());
        findViewById(R.id.zy_exam_layout).setOnClickListener(v -> mPresenter.getZYExamInfo());
        findViewById(R.id.press_exam_layout).setOnClickListener(v -> mPresenter.getPressExamInfo());
        // Assigned after the click listeners are set; this order works because the lambdas read
        // mPresenter only when tapped, after onCreate has returned.
        mPresenter = new ChooseExamPresenter(this);
    }

    @Override
    public void setData(ZYExamBean bean) {
        Intent intent = new Intent(this, ChinaMedicineExamActivity.class);
        intent.putExtra("exam", JSON.toJSONString(bean));
        startActivity(intent);
    }

    @Override
    public void setResult(Map<String, Object> result) {
        Intent intent = new Intent(this, ChinaMedicineExamResultActivity.class);
        intent.putExtra("result", JSON.toJSONString(result));
        startActivity(intent);
    }

    @Override
    public void setMindData(MindExamBean examBeans) {
        Intent intent = new Intent(this, MindPressExamActivity.class);
        intent.putExtra("exam", JSON.toJSONString(examBeans));
        startActivity(intent);
    }

    @Override
    public void setMindResult(Object result) {
        Intent intent = new Intent(this, MindPressExamResultActivity.class);
        // The stress result is passed as plain text from String.valueOf rather than as JSON,
        // because the result screen puts the extra straight into a TextView.
        intent.putExtra("result", String.valueOf(result));
        startActivity(intent);
    }

    @Override
    public void setPresenter(ChooseExamContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
