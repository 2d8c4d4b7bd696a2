/*
 * Device-management menu that routes to a device list by category. Tapping the blood pressure or
 * blood sugar row opens EquipmentListActivity with a "type" extra holding the matching SelfConfig
 * constant. The "more" row only shows a toast, and the back image closes the screen. initView
 * pushes the top bar down by the status bar height so the title sits below it.
 */
package com.brirovel.agent.view.activity.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 选择设备
 */
public class ChooseEquipmentActivity extends BaseActivity {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.blood_press_layout)
    RelativeLayout bloodPressLayout;
    @BindView(R.id.blood_sugar_layout)
    RelativeLayout bloodSugarLayout;
    @BindView(R.id.more_layout)
    RelativeLayout moreLayout;
    /**
     * Used only in initView, where its top margin is offset.
     */
    @BindView(R.id.top)
    RelativeLayout topLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_equipment_activity);
        ButterKnife.bind(this);
        setStatusbar(true, false);
        initView();
    }

    private void initView() {
        titleContentTv.setText("设备管理");
        // The cast requires this view's parent to be a RelativeLayout; the margin is set to the
        // status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight();
        topLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @OnClick({R.id.title_left_img, R.id.blood_press_layout, R.id.blood_sugar_layout, R.id.more_layout})
    public void onViewClicked(View view) {
        // One intent serves every click but is started only for the two device rows.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.blood_press_layout:
                intent.setClass(this, EquipmentListActivity.class);
                // The category constant goes in the "type" extra, which the device list screen
                // receives.
                intent.putExtra("type", SelfConfig.BLOOD_PRESS_FROM);
                startActivity(intent);
                break;
            case R.id.blood_sugar_layout:
                intent.setClass(this, EquipmentListActivity.class);
                intent.putExtra("type", SelfConfig.BLOOD_SUGAR_FROM);
                startActivity(intent);
                break;
            case R.id.more_layout:
                // No navigation here; the row only shows a message.
                ToastUtil.toastShortMessage("更多设备，开发中……");
                break;
        }
    }
}
