/*
 * Changes the password with one POST request. saveData puts the old and new passwords into a map
 * under old_password and new_password and sends it through updatePassword via HttpCall bound to
 * the view's activity. A 200 code calls view.success; any other code toasts the server message.
 * Neither password is checked locally, so empty or matching values are sent as given.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.ChangPwdContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ChangePwdPresenter implements ChangPwdContract.Presenter{
    private final ChangPwdContract.View view;

    public ChangePwdPresenter(ChangPwdContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void start() {

    }

    @Override
    public void saveData(String oldPwd, String newPwd) {
        Map<String ,Object> parms = new HashMap<>();
        parms.put("old_password",oldPwd);
        parms.put("new_password",newPwd);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.updatePassword(parms);
            }
        };
        // The view context must be an RxAppCompatActivity, or this cast throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.success();
                        }else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
