/*
 * Validates a bind-user form and a phone number locally, then calls the server with the session
 * flag off. register checks its fields in a fixed order and stops at the first failure, so one tap
 * shows at most one toast; the four-field map is posted only when every check passes. send
 * validates just the phone before asking the server for a verification code. Both methods report
 * success through the view and show the server message otherwise.
 */
package com.brirovel.agent.presenter.imp.register;

import android.text.TextUtils;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.register.BindUserContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BindUserPresenter implements BindUserContract.Presenter{

    private final BindUserContract.View view;

    public BindUserPresenter(BindUserContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void register(String idCard,String mobile,String verificationCode,String password) {
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.toastShortMessage("请填写身份证号码");
            return;
        } if (!Utils.checkMatchs("^(\\d{6})(19|20)?(\\d{2})([01]\\d)([0123]\\d)(\\d{3})(\\d|X)", idCard)) {
            ToastUtil.toastShortMessage("请填写正确的身份证号码");
            return;
        } if (TextUtils.isEmpty(mobile)) {
            ToastUtil.toastShortMessage("请填写手机号码");
            return;
        } if (!Utils.checkMatchs("^1[3|4|5|6|7|8|9][0-9]\\d{8}$", mobile)) {
            ToastUtil.toastShortMessage("请填写正确的手机号码");
            return;
        } if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.toastShortMessage("请填写验证码");
            return;
        } if (TextUtils.isEmpty(password)) {
            ToastUtil.toastShortMessage("请填写密码");
            return;
        }
        /**
         * 获取接口所需参数代入bindUser接口直接调用,存储所需的数据
         */
        //构建需要的数据使用map方式
        final Map<String,Object> params = new HashMap<>();
        // These keys are sent as the request field names exactly as written, so renaming one
        // changes the request body.
        params.put("idcard",idCard);
        params.put("mobile",mobile);
        params.put("password",password);
        params.put("verification_code",verificationCode);

        BaseApi postApi = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService service) {
                return service.bindUser(params);
            }
        };
        // 所需要的session
        postApi.setNeedSession(false);

        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            view.onSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void send(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请填写手机号码");
            return;
        } if (!Utils.checkMatchs("^1[3|4|5|6|7|8|9][0-9]\\d{8}$", phone)) {
            ToastUtil.toastShortMessage("请填写正确的手机号码");
            return;
        }
        BaseApi baseApi = new GetApi() {

            @Override
            public Observable getObservable(HttpGetService service) {
                return service.bindMobileCode(phone);
            }
        };

        baseApi.setNeedSession(false);

        HttpCall.getInstance().callWithoutContext(baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            view.sendSuccess();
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
