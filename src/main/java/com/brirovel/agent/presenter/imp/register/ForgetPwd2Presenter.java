/*
 * Submits a password reset for a mobile number after checking the form locally. The checks run in
 * order (mobile, code, password, confirmation, match), and the first failure shows one toast and
 * returns before any request is made. Only the first password goes into the posted map, along with
 * the mobile and code. The request is sent with the session flag off, and the view's onSuccess
 * runs only for code 200.
 */
package com.brirovel.agent.presenter.imp.register;

import android.text.TextUtils;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.register.ForgetPwd2Contract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ForgetPwd2Presenter implements ForgetPwd2Contract.Presenter{

    private final ForgetPwd2Contract.View view;

    public ForgetPwd2Presenter(ForgetPwd2Contract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void findPwd(String mobile, String verify,String pwd1, String pwd2) {
        // The mobile is only checked for being non-empty, not against the phone pattern that the
        // code-sending screens use.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.toastShortMessage("手机号为空");
            return;
        }else if (TextUtils.isEmpty(verify)) {
            ToastUtil.toastShortMessage("请填写验证码");
            return;
        } else if (TextUtils.isEmpty(pwd1)) {
            ToastUtil.toastShortMessage("请填写密码");
            return;
        } else if (TextUtils.isEmpty(pwd2)) {
            ToastUtil.toastShortMessage("请填写确认密码");
            return;
        } else if (!pwd1.equals(pwd2)) {
            ToastUtil.toastShortMessage("两次密码不一致");
            return;
        }

        /**
         * 获取接口所需参数代入modifyPassword接口直接调用,存储所需的数据
         */
        //构建需要的数据使用map方式
        final Map<String,Object> params = new HashMap<>();
        params.put("mobile",mobile);
        // pwd1 equals pwd2 at this point, so sending either one gives the same value.
        params.put("password",pwd1);
        params.put("verification_code",verify);
        BaseApi logoutApi = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService service){
                return service.modifyPassword(params);
            }
        };
        // 所需要的session
        logoutApi.setNeedSession(false);
        HttpCall.getInstance().callWithoutContext(logoutApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult t) {
                        // A 200 code is the only path to onSuccess; any other code leaves the view
                        // as it was and shows the server message.
                        if (t.getCode() == 200) {
                            view.onSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }


}
