/*
 * Loads one health record, and the option lists for its selectors, from two GET endpoints and
 * pushes each result to the view. The two calls do not depend on each other, and each one ends in
 * its own view setter. Both treat code 200 as success and convert the response data with
 * Utils.parseObjectToEntry. On any other code they toast the server's message without touching the
 * view.
 */
package com.brirovel.agent.presenter.imp.healthrecord;

import com.brirovel.agent.entity.mine.HealthRecordBean;
import com.brirovel.agent.entity.mine.HealthSelectBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.healthrecord.MineHealthRecordContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class HealthRecordPresenter implements MineHealthRecordContract.Presenter {
    private final MineHealthRecordContract.View view;

    public HealthRecordPresenter(MineHealthRecordContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * The id is captured by the anonymous GetApi and passed unchanged to getHealthInfoById, and
     * the reply becomes a HealthRecordBean for view.setData.
     */
    @Override
    public void getData(final String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getHealthInfoById(id);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    HealthRecordBean recordBean = Utils.parseObjectToEntry(httpResult.getData(), HealthRecordBean.class);
                    view.setData(recordBean);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Takes no arguments; the reply from healthSpinner becomes a HealthSelectBean that is passed
     * to view.setSelects.
     */
    @Override
    public void getSelectData() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.healthSpinner();
            }
        };
        // Unlike getData, this goes through call with the view's context, which must be an
        // RxAppCompatActivity or the cast throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    HealthSelectBean selectBean = Utils.parseObjectToEntry(httpResult.getData(), HealthSelectBean.class);
                    view.setSelects(selectBean);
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
