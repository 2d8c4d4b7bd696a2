/*
 * Logs a user in by phone and password, then signs the same user in to the TUIKit
 * instant-messaging service. login checks the phone and asks UserData to log in. registToIM runs
 * only when that reports true and a signature is stored, using the user id from the token info.
 * The view gets onSuccess only after the IM login succeeds and auto-login is saved; IM errors go
 * to onFailed with their code.
 */
package com.brirovel.agent.presenter.imp.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brirovel.agent.entity.LogInfo;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.presenter.contract.login.LoginContract;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.util.PhoneUtil;
import com.brirovel.agent.view.data.UserData;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class LoginPresenter implements LoginContract.Presenter {
    private final LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void login(String phone, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请填写用户名");
            return;
        }
        // Only the phone is checked before this, so an empty password is still sent; the device
        // model fills the second argument.
        LogInfo logInfo = new LogInfo(phone, PhoneUtil.getPhoneModel(), pwd, "", "", 1);
        UserData.getInstance().getUserLogin((RxAppCompatActivity) view.getContext(), logInfo, true).subscribe(new BaseHttpListener<Boolean>(view.getContext(), "正在登录") {
            @Override
            public void onNext(Boolean o) {
                // The IM login needs the signature that LogInfoPreferUtils holds, so a successful
                // login without a stored sign ends here with no callback to the view.
                if (o && !TextUtils.isEmpty(LogInfoPreferUtils.getSign())) {
                    String uid = UserData.getInstance().getTokenInfo().getUser_id();
                    registToIM(uid);
                }
            }
        });
    }

    /**
     * 登录IM
     */
    private void registToIM(String uid) {
        TUIKit.login(uid, LogInfoPreferUtils.getSign(), new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
                view.onFailed(code);
            }

            @Override
            public void onSuccess(Object data) {
                // auto_login is written to the private userInfo preferences before the view is
                // told; commit writes synchronously, so the flag is stored by the time onSuccess
                // runs.
                SharedPreferences.Editor sp = view.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
                sp.putBoolean("auto_login", true);
                sp.commit();

                view.onSuccess();
            }
        });
    }

    @Override
    public void finish() {

    }
}
