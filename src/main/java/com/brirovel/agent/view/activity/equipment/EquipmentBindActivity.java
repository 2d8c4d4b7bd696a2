/*
 * Binds a health device to the account by its SN code. onCreate parses the intent's "bean" JSON
 * into an EquipmentInfoBean and reads "type" for the device category. initView shows the front
 * photo and, when present, a back photo, both sized to a square one fifth of the screen height.
 * The bind button checks the SN field is non-empty, asks for confirmation, then calls the
 * presenter's BindEquipment. BindSuccess closes this screen together with
 * EquipmentBindStatActivity and EquipmentListActivity.
 */
package com.brirovel.agent.view.activity.equipment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.equipment.EquipmentInfoBean;
import com.brirovel.agent.presenter.contract.equipment.EquipmentBindContract;
import com.brirovel.agent.presenter.imp.equipment.EquipmentBindPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class EquipmentBindActivity extends BaseActivity implements EquipmentBindContract.View {
    @BindView(R.id.equipment_img)
    ImageView equipmentImg;
    @BindView(R.id.equipment_back_img)
    ImageView equipmentBackImg;
    @BindView(R.id.equipment_name)
    TextView equipmentName;
    @BindView(R.id.equipment_stat)
    TextView equipmentStat;
    @BindView(R.id.sn_code)
    EditText snCode;
    @BindView(R.id.bind)
    TextView bind;
    /**
     * Parsed once in onCreate; initView reads its photos, so it must be set before initView runs.
     */
    private EquipmentInfoBean infoBean;
    /**
     * Device category; it defaults to the blood pressure constant when the extra is absent.
     */
    private int type;
    /**
     * Created in onCreate, since setPresenter ignores any presenter handed to it.
     */
    private EquipmentBindContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipment_bind_activity);
        ButterKnife.bind(this);
        mPresenter = new EquipmentBindPresenter(this);
        // With no bean the screen finishes and returns, so the title and image setup never run.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("bean"))) {
            infoBean = (EquipmentInfoBean) Utils.parseObjectToEntry(getIntent().getStringExtra("bean"), EquipmentInfoBean.class);
            type = getIntent().getIntExtra("type", SelfConfig.BLOOD_PRESS_FROM);
        } else {
            finish();
            return;
        }
        initTitileView();
        initView();
        setStatusbar(true);

    }

    private void initView() {
        // Square side of one fifth of the screen height, e.g. 1920 px gives 384 by 384; both
        // images share this one params object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenHeight() * 1 / 5, ScreenUtils.getScreenHeight() * 1 / 5);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        equipmentBackImg.setLayoutParams(params);
        equipmentImg.setLayoutParams(params);

        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(infoBean.getPhotos() != null && infoBean.getPhotos().size() > 0 ? (String) infoBean.getPhotos().get(0) : "")
                .placeholder(R.color.gray)).dontAnimate()).into(equipmentImg);
        // 有第二张图片时显示背面图
        if (infoBean.getPhotos() != null && infoBean.getPhotos().size() > 1 && !TextUtils.isEmpty((CharSequence) infoBean.getPhotos().get(1))) {
            // The back image is shown only when a second, non-empty photo URL exists.
            ViewUtil.setVisible(equipmentBackImg);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load((String) infoBean.getPhotos().get(1))
                    .placeholder(R.color.gray)).dontAnimate()).into(equipmentBackImg);
        } else {
            // One photo or fewer hides the back image entirely.
            ViewUtil.setGone(equipmentBackImg);
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("添加设备");
    }
    
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.equipment_stat, R.id.bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.equipment_stat:
                ToastUtil.toastShortMessage("敬请期待");
                // Both branches are empty; this control only shows the toast.
                if (type == SelfConfig.BLOOD_PRESS_FROM) {
                    // 查看血压计的连接状态
                } else if (type == SelfConfig.BLOOD_SUGAR_FROM) {
                    // 查看血糖仪的连接状态
                }
                break;
            case R.id.bind:
                // Only emptiness is checked, so whitespace-only input passes to the dialog.
                if (TextUtils.isEmpty(snCode.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写设备背面的SN编码");
                } else {
                    showConfirmDialog();
                }
                break;
        }
    }

    private void showConfirmDialog() {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定要绑定设备？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SN is read again when confirmed, so any edit made while the dialog
                        // was open is what gets sent.
                        String snStr = snCode.getText().toString();
                        if (mPresenter != null) {
                            mPresenter.BindEquipment(snStr, type);
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public void setPresenter(EquipmentBindContract.Presenter presenter) {

    }

    @Override
    public void BindSuccess() {
        ToastUtil.toastShortMessage("绑定成功");
        // After finishing itself, the earlier screens of the add-device flow are closed too.
        finish();
        //关闭添加设备页面
        ActivityUtils.finishActivity(new Class[]{EquipmentBindStatActivity.class, EquipmentListActivity.class});
    }

    @Override
    public Context getContext() {
        return this;
    }
}
