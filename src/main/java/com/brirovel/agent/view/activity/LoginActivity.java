/*
 * Login screen. If the auto_login preference is on and a user id is cached, it logs into the chat
 * kit with the saved signature; success goes to MainActivity and failure falls back to the form.
 * Otherwise the form is shown at once. The presenter reports through onSuccess, which opens the
 * main page, or onFailed, which shows a toast with the code.
 */
package com.brirovel.agent.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.login.LoginContract;
import com.brirovel.agent.presenter.imp.login.LoginPresenter;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.view.activity.register.BindUserActivity;
import com.brirovel.agent.view.activity.register.ForgetPwdActivity;
import com.brirovel.agent.view.activity.register.RegisterActivity;
import com.brirovel.agent.view.data.UserData;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 登录：手机号与密码登录，已登录的用户直接进入首页
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, View.OnClickListener {

    private LoginContract.Presenter mPresenter;
    private EditText phoneTxt;
    private EditText pwdTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the base activity already sees it during its own onCreate.
        isStopLocation = true;
        super.onCreate(savedInstanceState);
        // An empty cached user id forces the form even when auto_login is on.
        String userId = UserData.getInstance().getTokenInfo().getUser_id();
        if (getSharedPreferences("userInfo", MODE_PRIVATE).getBoolean("auto_login", false)
                && !TextUtils.isEmpty(userId)) {
            // No layout has been set yet, so the screen stays blank until one of the callbacks
            // runs.
            TUIKit.login(userId, LogInfoPreferUtils.getSign(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // The qualifier is needed: inside the callback the name onSuccess resolves to
                    // the callback's own onSuccess(Object), so an unqualified call with no
                    // argument would not compile.
                    LoginActivity.this.onSuccess();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    showLoginForm();
                }
            });
            // Keeps the form from being built now; it is built later only if the kit login fails.
            return;
        }
        showLoginForm();
    }

    private void showLoginForm() {
        setContentView(R.layout.activity_login);
        phoneTxt = findViewById(R.id.phone_txt);
        pwdTxt = findViewById(R.id.login_pwd);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.register_txt).setOnClickListener(this);
        findViewById(R.id.forget_pwd_txt).setOnClickListener(this);
        findViewById(R.id.bind_user_txt).setOnClickListener(this);
        // The reference is not kept here: mPresenter is assigned only through setPresenter, so the
        // presenter has to call it before the login button is pressed.
        new LoginPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                // The phone number is trimmed but the password goes as typed, so spaces count;
                // empty fields are passed on without a check.
                mPresenter.login(phoneTxt.getText().toString().trim(), pwdTxt.getText().toString());
                break;
            case R.id.register_txt:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.forget_pwd_txt:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.bind_user_txt:
                startActivity(new Intent(this, BindUserActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so Back from the main page does not return to it.
        finish();
    }

    @Override
    public void onFailed(int code) {
        ToastUtil.toastShortMessage("登录失败(" + code + ")，请稍候再试");
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
