/*
 * Loads a DocAskBean record for a user id and record id, plus a SettingEntity for an id, and feeds
 * them to the view's setData and setConfig. Each call wraps one HttpGetService method in a GetApi
 * and runs it through HttpCall, bound to the view's activity. On code 200 it converts the data;
 * otherwise it shows the server's message as a toast. The two calls share no state, so their order
 * does not matter.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.DocAskBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.SettingEntity;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.DocAskAllContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class DocAskAllPresenter implements DocAskAllContract.Presenter {
    private final DocAskAllContract.View view;

    /**
     * The view learns of this presenter before start runs. start is empty, so nothing loads until
     * getData or getConfig is called.
     */
    public DocAskAllPresenter(DocAskAllContract.View view) {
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
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Both ids go straight into the service call; they are not checked here for null
                // or empty values.
                return httpService.getAllDocAsk(user_id, id);
            }
        };

        // Because of the cast, this presenter only works with a view whose context is an
        // RxAppCompatActivity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            DocAskBean bean = Utils.parseObjectToEntry(httpResult.getData(), DocAskBean.class);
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
                // This is the same settings request the assist-check presenter makes; only the id
                // is sent.
                return httpService.getSettingInfo(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The conversion result goes to setConfig as it is, without a null
                            // check.
                            SettingEntity bean = Utils.parseObjectToEntry(httpResult.getData(), SettingEntity.class);
                            view.setConfig(bean);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
