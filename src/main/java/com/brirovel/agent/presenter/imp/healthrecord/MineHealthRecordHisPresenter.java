/*
 * Saves edited health-history fields by posting a map built by the caller to updateUserExt, then
 * reports the outcome. Code 200 calls view.success, and any other code toasts the server's
 * message.
 */
package com.brirovel.agent.presenter.imp.healthrecord;

import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.healthrecord.MineHealthRecordHisContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class MineHealthRecordHisPresenter implements MineHealthRecordHisContract.Presenter {
    private final MineHealthRecordHisContract.View view;

    public MineHealthRecordHisPresenter(MineHealthRecordHisContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * The map is the whole request body: this method adds no keys and checks none, so the caller
     * decides which fields get updated.
     */
    @Override
    public void submit(final Map<String, Object> pars) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.updateUserExt(pars);
            }
        };
        // The request goes through callWithoutContext, while the listener is still given the
        // view's context.
        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.success();
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
