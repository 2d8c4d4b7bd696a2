/*
 * Registration screen: the user enters an ID card number, a phone number, a verification code and
 * a password, then moves to SetInformationActivity with these collected in a map. Sending the code
 * works as on the reset screen. A tap on the send button asks the presenter only while the button
 * shows its idle label. sendSuccess starts the countdown, and TimerListener restores the label
 * when it ends. The phone field records the number a code was requested for. The confirm step
 * requires the current input to match it, so a code cannot go out with a different number.
 */
package com.brirovel.agent.view.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.register.RegisterContract;
import com.brirovel.agent.presenter.imp.register.RegisterPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.brirovel.agent.view.wighet.TimerTextView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.code_txt)
    ClearEditText codeTxt;
    @BindView(R.id.send_code)
    TimerTextView sendCode;
    @BindView(R.id.login_pwd)
    ClearEditText loginPwd;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    /**
     * Set only in onCreate; setPresenter is empty, so it is never replaced.
     */
    RegisterContract.Presenter mPresenter;
    @BindView(R.id.id_card_txt)
    ClearEditText idCardTxt;
    @BindView(R.id.phone_txt)
    ClearEditText phoneTxt;

    /**
     * Stays null until the first send tap, which is what the "send first" check relies on.
     */
    private String phone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
        mPresenter = new RegisterPresenter(this);
    }

    @OnClick({R.id.back_img, R.id.login_btn, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.send_code:
                // Taps during the countdown are ignored because the label then differs from this
                // text.
                if ("获取验证码".equals(sendCode.getText().toString())) {
                    if (mPresenter != null) {
                        phone = phoneTxt.getText().toString();
                        mPresenter.send(phone);
                    }
                }
                break;
            case R.id.login_btn:
                // Read once and reused for both the emptiness check and the map below.
                String idCard = idCardTxt.getText().toString();
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtil.toastShortMessage("请填写身份证号码");
                } else if (!Utils.checkMatchs("^(\\d{6})(19|20)?(\\d{2})([01]\\d)([0123]\\d)(\\d{3})(\\d|X)", idCard)) {
                    ToastUtil.toastShortMessage("请填写正确的身份证号码");
                } else if (TextUtils.isEmpty(phoneTxt.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写手机号码");
                } else if (!Utils.checkMatchs("^1[3|4|5|6|7|8|9][0-9]\\d{8}$", phoneTxt.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写正确的手机号码");
                } else if (TextUtils.isEmpty(phoneTxt.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写手机号码");
                } else if (TextUtils.isEmpty(phone)) {
                    // Example: the user fills everything but never taps send; phone is null, so
                    // this toast appears even though the field holds a valid number.
                    ToastUtil.toastShortMessage("请发送手机号码进行验证");
                } else if (!phoneTxt.getText().toString().equals(phone)) {
                    ToastUtil.toastShortMessage("修改手机号码后请重新发送验证码");
                } else if (TextUtils.isEmpty(codeTxt.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写验证码");
                } else if (TextUtils.isEmpty(loginPwd.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写密码");
                } else {
                    // The keys here are what SetInformationActivity reads from the "data" extra.
                    Map<String, Object> params = new HashMap<>();
                    params.put("idcard", idCard);
                    params.put("mobile", phone);
                    params.put("password", loginPwd.getText().toString());
                    params.put("verification_code", codeTxt.getText().toString());
                    // user_type is a nested map with a display name and the numeric value 1, sent
                    // together as one entry.
                    Map<String, Object> userType = new HashMap<>();
                    userType.put("name", "会员");
                    userType.put("value", 1);
                    params.put("user_type", userType);

                    Intent intent = new Intent(this, SetInformationActivity.class);
                    // The cast makes putExtra store the map as a Serializable; HashMap, String and
                    // Integer are all serializable, so the nested map survives too.
                    intent.putExtra("data", (Serializable) params);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        // The colour change shows the button is counting down.
        sendCode.setTextColor(getResources().getColor(R.color.black_text1));
        sendCode.startTimer(new TimerListener());
    }

    @Override
    public void sendSuccess() {
        ToastUtil.toastShortMessage("发送成功");
        // The countdown starts only after the presenter reports success, so a failed send leaves
        // the button tappable.
        startTimer();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {

    }

    /**
     * 计时监听
     */
    class TimerListener implements TimerTextView.TimerListener {
        @Override
        public void onFinish() {
            // Restoring this exact label re-enables the send branch in onViewClicked.
            sendCode.setTextColor(getResources().getColor(R.color.green));
            sendCode.setText("获取验证码");
        }
    }

    private void initView() {

    }
}
