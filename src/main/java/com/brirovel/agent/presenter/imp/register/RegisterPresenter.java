/*
 * Requests a registration verification code for a phone number. Its single request method, send,
 * applies the same empty check and 11-digit pattern as the other code-sending presenters, then
 * asks the server for a code with the session flag off. The view's sendSuccess is called only on
 * code 200; other codes show the server message as a toast and leave the view as it was.
 */
package com.brirovel.agent.presenter.imp.register;

import android.text.TextUtils;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.register.RegisterContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class RegisterPresenter implements RegisterContract.Presenter{

    private final RegisterContract.View view;

    /**
     * The constructor hands this presenter to the view and then calls start(), which is empty, so
     * building the presenter sends no request.
     */
    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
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
                return service.getRegisterMobileCode(phone);
            }
        };

        baseApi.setNeedSession(false);

        HttpCall.getInstance().callWithoutContext(baseApi,HttpResult.class)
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
