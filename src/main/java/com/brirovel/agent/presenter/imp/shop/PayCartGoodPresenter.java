/*
 * Requests payment parameters for an order number from the shop server through the payCartOrder
 * POST endpoint and gives them to the view. The constructor binds the presenter to the view first.
 * getOrderInfo builds the request, runs it tied to the view's activity and routes a successful
 * response by payment type. subData only reports success to the view.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.PayGoodContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class PayCartGoodPresenter implements PayGoodContract.Presenter{
    /**
     * The only state the presenter holds; every request takes its context from it and every result
     * goes back through it.
     */
    private final PayGoodContract.View view;

    /**
     * Registers itself on the view before calling the empty start hook, so the view can reach the
     * presenter as soon as construction ends.
     */
    public PayCartGoodPresenter(PayGoodContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getOrderInfo(final String sn, final String type) {
        // Raw map captured by the anonymous PostApi below; it carries the order number under sn
        // and the payment type under pay_type.
        final Map par = new HashMap();
        par.put("sn", sn);
        par.put("pay_type", type);
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.payCartOrder(par);
            }
        };
        // The shop base URL is set before the call. The view's context must be an
        // RxAppCompatActivity or the cast throws ClassCastException.
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        // Only code 200 reaches the view; any other code just shows the server
                        // message as a short toast and leaves the view unchanged.
                        if(200 == result.getCode()){
                            // The setWXInfo branch runs when type is a suffix of "02": "02" and
                            // "2" take it, "01" falls to setALiInfo. A null type throws
                            // NullPointerException here.
                            if("02".endsWith(type)){
                                view.setWXInfo(Utils.parseObjectToEntry(result.getData(),JSONObject.class));
                            }else{
                                // The data field is cast straight to String, so a payload of
                                // another type throws ClassCastException.
                                view.setALiInfo(  (String) result.getData());
                            }
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void subData() {
        view.onSuccess();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

}
