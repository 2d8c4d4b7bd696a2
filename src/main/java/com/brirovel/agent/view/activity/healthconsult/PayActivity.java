/*
 * Payment screen for a consultation: it labels the consultation type, lets the user pick one of
 * two payment methods, and asks the presenter to submit. ButterKnife binds the views right after
 * setContentView. The consultation type comes from SelfConfig.ASK_TYPE, which DocInfoActivity sets
 * when a type is tapped. onSuccess closes this screen together with the listed consultation
 * screens.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.presenter.contract.HealthConsult.PayContract;
import com.brirovel.agent.presenter.imp.HealthConsult.PayPresenter;
import com.brirovel.agent.util.ActivityUtils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 问诊支付：选择微信或支付宝后提交
 */
public class PayActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.ask_type)
    TextView askType;
    @BindView(R.id.ask_doc)
    TextView askDoc;
    @BindView(R.id.pay_money_top)
    TextView payMoneyTop;
    @BindView(R.id.wx_pay_layout)
    LinearLayout wxPayLayout;
    @BindView(R.id.pay_order_cb_wx)
    CheckBox wxCB;
    @BindView(R.id.alipay_pay_layout)
    LinearLayout alipayPayLayout;
    @BindView(R.id.pay_order_cb)
    CheckBox aliCB;
    @BindView(R.id.pay_order_submit_but)
    Button payOrderSubmitBut;
    @BindView(R.id.pay_money_bottom)
    TextView payMoneyBottom;

    private PayContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Must follow setContentView, since bind looks up the annotated ids in the inflated layout
        // and fails on a missing one.
        ButterKnife.bind(this);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("支付");
        mPresenter = new PayPresenter(this);
        setOrderInfo();
    }

    @Override
    public void setOrderInfo() {
        // Any value other than 1 or 2, including the 99 that DocInfoActivity uses for online asks,
        // is labelled as a network consultation.
        if (SelfConfig.ASK_TYPE == 2) {
            askType.setText("视频问诊");
        } else if (SelfConfig.ASK_TYPE == 1) {
            askType.setText("电话问诊");
        } else {
            askType.setText("网络问诊");
        }
    }

    @OnClick({R.id.wx_pay_layout, R.id.alipay_pay_layout, R.id.pay_order_submit_but, R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_pay_layout:
                // Tapping a row checks its box and clears the other one, so the pair stays
                // exclusive.
                wxCB.setChecked(true);
                aliCB.setChecked(false);
                break;
            case R.id.alipay_pay_layout:
                aliCB.setChecked(true);
                wxCB.setChecked(false);
                break;
            case R.id.pay_order_submit_but:
                // The submit button only checks that some method is chosen; which method is chosen
                // is not passed to subData here.
                if (!wxCB.isChecked() && !aliCB.isChecked()) {
                    ToastUtil.toastShortMessage("请选择支付方式");
                } else {
                    mPresenter.subData();
                }
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Closes each listed activity class that is still open, this one included, so the user
        // lands behind the whole consultation flow.
        ActivityUtils.finishActivity(new Class[]{NetAskActivity.class, SelectHospticalActivity.class,
                PayActivity.class, SelectDoctorActivity.class, DocInfoActivity.class, ChooseTimeActivity.class});
    }

    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
