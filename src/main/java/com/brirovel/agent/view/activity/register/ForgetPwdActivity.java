/*
 * First step of password reset: the user enters a phone number, asks the presenter to send a code,
 * then enters the code and moves on to ForgetPwd2Activity with "phone" and "code" extras. The send
 * button's own text works as its state. A tap sends only while it shows the idle label "获取验证码".
 * sendSuccess, called back by the presenter, starts the countdown, and TimerListener restores the
 * label when it ends. The phone field records which number the code was sent to, so the confirm
 * step can check it against the input.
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
import com.brirovel.agent.presenter.contract.register.ForgetPwdContract;
import com.brirovel.agent.presenter.imp.register.ForgetPwdPresenter;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.brirovel.agent.view.wighet.TimerTextView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.code_txt)
    ClearEditText codeTxt;
    @BindView(R.id.send_code)
    TimerTextView sendCode;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    /**
     * Assigned only in onCreate; setPresenter leaves it unchanged.
     */
    ForgetPwdContract.Presenter mPresenter;
    @BindView(R.id.phone_txt)
    ClearEditText phoneTxt;

    /**
     * Number the last code was requested for; null until the first send tap.
     */
    private String phone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Must follow setContentView, because the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
        mPresenter = new ForgetPwdPresenter(this);
    }

    @OnClick({R.id.back_img, R.id.login_btn, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.send_code:
                // During the countdown the label differs, so repeated taps are ignored; this text
                // must match what onFinish sets.
                if ("获取验证码".equals(sendCode.getText().toString())) {
                    if (mPresenter != null) {
                        // Captured when the request is made, whatever the presenter later reports.
                        phone = phoneTxt.getText().toString();
                        mPresenter.send(phone);
                    }
                }
                break;
            case R.id.login_btn:
                // Checks run in order and the first failure shows a toast and stops. Example: a
                // code is sent for number A, then the field is edited to B; phone stays A, A
                // differs from B, so the user is told to resend.
                if (TextUtils.isEmpty(phoneTxt.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写手机号码");

                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.toastShortMessage("请发送手机号码进行验证");
                } else if (!phoneTxt.getText().toString().equals(phone)) {
                    ToastUtil.toastShortMessage("修改手机号码后请重新发送验证码");
                } else if (TextUtils.isEmpty(codeTxt.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写验证码");
                } else {
                    // The code is only forwarded here, not checked; the next screen receives it
                    // with the phone number.
                    Intent intent = new Intent(this, ForgetPwd2Activity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", codeTxt.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        // The changed colour marks the button as counting down.
        sendCode.setTextColor(getResources().getColor(R.color.black_text1));
        sendCode.startTimer(new TimerListener());
    }

    @Override
    public void sendSuccess() {
        ToastUtil.toastShortMessage("发送成功");
        // The countdown starts only on a reported success, so after a failed send the label stays
        // idle and tappable.
        startTimer();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(ForgetPwdContract.Presenter presenter) {

    }

    /**
     * 计时监听
     */
    class TimerListener implements TimerTextView.TimerListener {
        @Override
        public void onFinish() {
            // Putting back the exact idle text is what lets onViewClicked send again.
            sendCode.setTextColor(getResources().getColor(R.color.green));
            sendCode.setText("获取验证码");
        }
    }

    private void initView() {

    }
}
