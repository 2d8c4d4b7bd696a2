/*
 * Shows the medication menu and routes each tap to the next screen. After binding views it offsets
 * the top bar by the status bar height. Taps then open the reminder list, a consult-doctor dialog
 * or a placeholder toast, or go back. The dialog offers two destinations, each launched with its
 * own type extra, plus two controls that only dismiss it; each destination closes the dialog after
 * starting its activity.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.view.activity.healthconsult.NetAskActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectHospticalActivity;
import com.brirovel.agent.view.wighet.FullScreenDialog;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class MedicineManageActivity extends BaseActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.top)
    RelativeLayout topLayout;
    @BindView(R.id.remind_layout)
    RelativeLayout remindLayout;
    @BindView(R.id.ask_layout)
    RelativeLayout askLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medicine_manage_activity);
        ButterKnife.bind(this);
        setStatusbar(true, false);
        initView();
    }

    private void initView() {
        titleContentTv.setText("安全用药");
        // This cast holds only while topLayout's parent is a RelativeLayout; with another parent
        // type it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // Moves the bar below the status bar area; for example, a 24px status bar gives a 24px top
        // margin.
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight();
        topLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @OnClick({R.id.ask_layout, R.id.remind_layout, R.id.title_left_img, R.id.safe_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ask_layout:
                showSelectDialog();
                break;
            case R.id.remind_layout:
                // type 1 is passed to MedicineRemindActivity, and what it selects is decided
                // there.
                intent = new Intent(this, MedicineRemindActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.safe_layout:
                // Placeholder: shows a not-yet-available toast and navigates nowhere.
                ToastUtil.toastShortMessage("暂未开放，敬请期待");
                break;
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    /**
     * 提示dialog
     */
    private void showSelectDialog() {
        // A fresh dialog is built on each tap; every listener captures this instance, so each one
        // dismisses its own dialog.
        final FullScreenDialog dialog = new FullScreenDialog(this);
        View view = getLayoutInflater().inflate(R.layout.alert_choose_doc_layout, null);
        // This entry and the close icon only dismiss the dialog; they start nothing.
        view.findViewById(R.id.choose_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.all_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all-doctors path opens hospital selection with type 1, while the
                // village-doctor path below opens NetAskActivity with type 2.
                Intent selectDocIntent = new Intent(MedicineManageActivity.this, SelectHospticalActivity.class);
                selectDocIntent.putExtra("type", 1);
                startActivity(selectDocIntent);
                // Dismissed after startActivity, so the dialog is gone when the user returns.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.village_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent selectDocIntent = new Intent(MedicineManageActivity.this, NetAskActivity.class);
                selectDocIntent.putExtra("type", 2);
                startActivity(selectDocIntent);
                dialog.dismiss();
            }
        });


        // The content view is set after show(); its listeners were attached to the inflated view
        // beforehand, so they are in place once it is displayed.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }
}
