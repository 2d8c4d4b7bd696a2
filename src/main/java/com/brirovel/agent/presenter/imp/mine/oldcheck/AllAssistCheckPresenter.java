/*
 * Loads two records for one screen and passes each to the view: an AssistCheckBean for a user id
 * and record id, and a SettingEntity for an id. Each request wraps one HttpGetService call in a
 * GetApi and runs it through HttpCall, tied to the view's activity. On code 200 the reply data is
 * converted to the entity and given to the view. Any other code shows the server's message as a
 * short toast. The two requests share no state and may be made in either order.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.assistcheck.AssistCheckBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.SettingEntity;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.AllAssistCheckContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class AllAssistCheckPresenter implements AllAssistCheckContract.Presenter {
    private final AllAssistCheckContract.View view;

    /**
     * Registers itself with the view first, so the view can call back into it; the start call that
     * follows has no body.
     */
    public AllAssistCheckPresenter(AllAssistCheckContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(String user_id, String id) {
        // GetApi defers the request: HttpCall receives this object and asks it for the Observable,
        // passing in its own HttpGetService.
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getAllAssistCheck(user_id, id);
            }
        };

        // The view's context is cast to RxAppCompatActivity, so the view's context must be such an
        // activity; otherwise the cast throws ClassCastException before the request is made.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only code 200 counts as success; on any other code setData is not called
                        // and only the toast appears.
                        if (httpResult.getCode() == 200) {
                            AssistCheckBean bean = Utils.parseObjectToEntry(httpResult.getData(), AssistCheckBean.class);
                            view.setData(bean);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getConfig(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getSettingInfo(id);
            }
        };

        // Same flow as getData, except the converted data goes to setConfig.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            SettingEntity bean = Utils.parseObjectToEntry(httpResult.getData(), SettingEntity.class);
                            view.setConfig(bean);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
