/*
 * Second step of a password reset: takes the phone number and verification code passed in by the
 * previous screen and lets the user enter and confirm a new password. Submission goes to
 * ForgetPwd2Presenter with all four values. On success, onSuccess shows a toast and passes both
 * this class and ForgetPwdActivity to ActivityUtils.finishActivity.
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
import com.brirovel.agent.presenter.contract.register.ForgetPwd2Contract;
import com.brirovel.agent.presenter.imp.register.ForgetPwd2Presenter;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ForgetPwd2Activity extends BaseActivity implements ForgetPwd2Contract.View {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.pwd_ed)
    ClearEditText pwdEd;
    @BindView(R.id.confirm_pwd_ed)
    ClearEditText confirmPwdEd;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    ForgetPwd2Contract.Presenter mPresenter;
    /**
     * Both come from the launching intent and are non-empty whenever onCreate gets past its check.
     */
    private String phone;
    private String code;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd2);
        ButterKnife.bind(this);
        // A missing or empty phone or code ends the screen; the early return leaves mPresenter
        // null, which the click handler checks for.
        if(getIntent()==null|| TextUtils.isEmpty(getIntent().getStringExtra("phone"))||TextUtils.isEmpty(getIntent().getStringExtra("code"))){
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
       phone=  getIntent().getStringExtra("phone");
        code=  getIntent().getStringExtra("code");
        initView();
        setStatusbar(true);

        mPresenter=new ForgetPwd2Presenter(this);
    }

    private void initView(){

    }

    @Override
    public void setPresenter(ForgetPwd2Contract.Presenter presenter) {

    }

    @OnClick({R.id.back_img, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.login_btn:
                if(mPresenter!=null){
                    // Both password entries are passed exactly as typed; no comparison or empty
                    // check happens in this class.
                    mPresenter.findPwd(phone,code,pwdEd.getText().toString(),confirmPwdEd.getText().toString());
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("重置密码成功");
        ActivityUtils.finishActivity(new Class[]{ForgetPwd2Activity.class,ForgetPwdActivity.class});
    }
}
