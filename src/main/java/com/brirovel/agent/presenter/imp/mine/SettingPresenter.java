/*
 * Asks the server for the latest app version and, on code 200, passes the parsed VersionBean to
 * the view; any other code is ignored without feedback. No base URL is set, and the request is
 * bound to the view's activity.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.VersionBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.SettingContract;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class SettingPresenter implements SettingContract.Presenter {
    private final SettingContract.View view;

    /**
     * Registers with the view and calls the empty start.
     */
    public SettingPresenter(SettingContract.View view) {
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
    public void checkVersion() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.checkVersion();
            }
        };

        // The listener gets an empty string, the same value other presenters pass when showLoading
        // is true.
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    view.setVersion(Utils.parseObjectToEntry(result.getData(), VersionBean.class));
                }
            }
        });
    }

}
