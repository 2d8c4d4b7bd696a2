/*
 * Lets the user change their password. save() reads the three inputs and checks them locally, and
 * only when every check passes does it forward the old and new values to the presenter created in
 * onCreate. The presenter reports back through success(), which confirms with a toast and closes
 * the screen.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.mine.ChangPwdContract;
import com.brirovel.agent.presenter.imp.mine.ChangePwdPresenter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity implements ChangPwdContract.View {

    /**
     * The confirmation field is only read during the comparison in save(); it is never sent to the
     * presenter.
     */
    private EditText oldPwdEd, newPwdEd, surePwdEd;
    private ChangPwdContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("修改密码");
        title_left_img.setOnClickListener(v -> finish());
        oldPwdEd = findViewById(R.id.old_pwd_ed);
        newPwdEd = findViewById(R.id.new_pwd_ed);
        surePwdEd = findViewById(R.id.sure_pwd_ed);
        findViewById(R.id.save_btn).setOnClickListener(v -> save());
        mPresenter = new ChangePwdPresenter(this);
    }

    /**
     * Inputs are trimmed first, so input made only of spaces counts as empty and surrounding
     * spaces never reach the presenter. The checks stop at the first failure, so only one message
     * shows at a time. The confirmation is compared only after both other fields are non-empty;
     * for example, new "abc" with confirmation "abd" shows the mismatch message and sends nothing.
     */
    private void save() {
        String oldPwd = oldPwdEd.getText().toString().trim();
        String newPwd = newPwdEd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.toastShortMessage("请输入原密码");
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.toastShortMessage("请输入新密码");
        } else if (!newPwd.equals(surePwdEd.getText().toString().trim())) {
            ToastUtil.toastShortMessage("两次输入的密码不一致");
        } else {
            mPresenter.saveData(oldPwd, newPwd);
        }
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("修改成功");
        // Closing right after the toast returns the user to the previous screen; the toast still
        // shows after the activity finishes.
        finish();
    }

    @Override
    public void setPresenter(ChangPwdContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
