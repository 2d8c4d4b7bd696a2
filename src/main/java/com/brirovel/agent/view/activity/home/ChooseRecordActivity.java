/*
 * Menu screen for the health record section. It offers three entries and a back button. Two
 * entries only show a "暂未开放" toast, the health report entry opens FamilyReportActivity, and back
 * finishes. initView sets the header text and pushes the top bar down by the status bar height.
 */
package com.brirovel.agent.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.view.activity.familylove.FamilyReportActivity;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChooseRecordActivity extends BaseActivity {
    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.top)
    RelativeLayout topLayout;
    @BindView(R.id.record_layout)
    RelativeLayout recordLayout;
    @BindView(R.id.case_history_layout)
    RelativeLayout caseHistoryLayout;
    @BindView(R.id.health_report)
    RelativeLayout healthReport;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_health_record_activity);
        ButterKnife.bind(this);
        setStatusbar(true, false);
        initView();
    }

    private void initView() {
        // The header text is fixed to "健康档案".
        titleContentTv.setText("健康档案");
        // The top bar's top margin is set to the status bar height, so the header sits below the
        // status bar rather than under it.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        linearParams.topMargin = ScreenUtil.getStatusBarHeight();
        topLayout.setLayoutParams(linearParams);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.title_left_img, R.id.record_layout, R.id.case_history_layout, R.id.health_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.record_layout:
                // The record and case history entries lead nowhere yet; each shows only a toast.
                ToastUtil.toastShortMessage("暂未开放");
                break;
            case R.id.case_history_layout:
                ToastUtil.toastShortMessage("暂未开放");
                break;
            case R.id.health_report:
                // Only the health report entry opens another screen.
                startActivity(new Intent(ChooseRecordActivity.this, FamilyReportActivity.class));
                break;
        }
    }
}
