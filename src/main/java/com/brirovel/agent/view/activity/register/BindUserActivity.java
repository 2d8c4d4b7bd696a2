/*
 * Binds the user's account by phone: the user requests an SMS code, then submits ID card number,
 * phone, code and password. Clicks go to BindUserPresenter. It reports back through sendSuccess,
 * which starts the countdown on the send button, and onSuccess, which closes the screen. The phone
 * number is captured when the code is sent, and submission is refused unless the field still holds
 * that same number.
 */
package com.brirovel.agent.view.activity.register;

import android.content.Context;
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
import com.brirovel.agent.presenter.contract.register.BindUserContract;
import com.brirovel.agent.presenter.imp.register.BindUserPresenter;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.brirovel.agent.view.wighet.TimerTextView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class BindUserActivity extends BaseActivity implements BindUserContract.View {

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
    @BindView(R.id.id_card_txt)
    ClearEditText idCardTxt;
    @BindView(R.id.phone_txt)
    ClearEditText phoneTxt;
    BindUserContract.Presenter mPresenter;
    /**
     * Number the last code request went to; empty until a send is attempted, and compared with the
     * phone field on submit.
     */
    private String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_user);
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
        mPresenter = new BindUserPresenter(this);
    }

    private void initView() {

    }

    @OnClick({R.id.back_img, R.id.login_btn, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code:

                // Sending is allowed only while the button shows the idle label that
                // TimerListener.onFinish writes back, so taps during the countdown are ignored.
                if (sendCode.getText().toString().equals("获取验证码")) {
                    if (mPresenter != null) {
                        // The number is recorded before the request's outcome is known, so a
                        // failed send still satisfies the checks on submit.
                        phone = phoneTxt.getText().toString();
                        mPresenter.send(phone);
                    }

                }
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.login_btn:
                if (TextUtils.isEmpty(phoneTxt.getText().toString())) {
                    ToastUtil.toastShortMessage("请填写手机号码");
                    return;
                }
                // Requires a send attempt first; if number A was sent and the field is then edited
                // to B, the next check rejects submission until a code is sent to B.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.toastShortMessage("请发送手机号码进行验证");
                    return;
                }
                if (!phoneTxt.getText().toString().equals(phone)) {
                    ToastUtil.toastShortMessage("修改手机号码后请重新发送验证码");
                    return;
                }
                if (mPresenter != null) {
                    // Argument order is ID card, phone, code, password; the code, ID card and
                    // password fields are not checked here.
                    mPresenter.register(idCardTxt.getText().toString(),phone, codeTxt.getText().toString(), loginPwd.getText().toString());
                }

                break;
        }
    }

    @Override
    public void setPresenter(BindUserContract.Presenter presenter) {

    }

    /**
     * Switches the button to the countdown colour; onFinish later restores the green colour and
     * the idle label.
     */
    public void startTimer() {
        sendCode.setTextColor(getResources().getColor(R.color.black_text1));
        sendCode.startTimer(new TimerListener());

    }

    class TimerListener implements TimerTextView.TimerListener {

        @Override
        public void onFinish() {
            sendCode.setTextColor(getResources().getColor(R.color.green));
            sendCode.setText("获取验证码");
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("绑定成功");
        finish();
    }

    @Override
    public void sendSuccess() {
        ToastUtil.toastShortMessage("发送成功");
        startTimer();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
