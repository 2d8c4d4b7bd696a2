/*
 * Handles the favourite state on a hospital detail screen. The add, remove and check requests each
 * wrap one HttpGetService call in a GetApi, run it through HttpCall bound to the view's
 * RxAppCompatActivity, and report the result to the view. Loading hospital data makes no request
 * at all. The three favourite calls share no state beyond the view, and none of them updates what
 * the others reported.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.HosInfoContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class HosInfoPresenter implements HosInfoContract.Presenter {
    private final HosInfoContract.View view;


    public HosInfoPresenter(HosInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();
    }

    @Override
    public void start() {

    }

    /**
     * Makes no request and ignores hosId; the view always receives null.
     */
    @Override
    public void getData(String hosId) {
        view.setData(null);
    }

    /**
     * Only a 200 code reaches addSuccess. Other codes show the server message and leave the view
     * unnotified.
     */
    @Override
    public void addCollect(String hosId) {
        final String id = hosId;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.addHosCollect(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (200 == bean.getCode()) {
                    view.addSuccess();
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    /**
     * Mirrors addCollect with the remove endpoint: a 200 code calls delSuccess, and anything else
     * only toasts the server's message.
     */
    @Override
    public void delCollect(String hosId) {
        final String id = hosId;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.delHosCollect(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (200 == bean.getCode()) {
                    view.delSuccess();
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    /**
     * On a 200 code the data is cast to Double before it reaches setCollect, so this endpoint's
     * body must deserialize as a number.
     */
    @Override
    public void getCollect(String hosId) {
        final String id = hosId;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.checkHosCollect(id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (200 == bean.getCode()) {
                    view.setCollect((Double) bean.getData());
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void finish() {
    }
}
