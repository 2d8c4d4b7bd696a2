/*
 * Fetches payment parameters for an order number from the shop server's payOrder POST endpoint and
 * passes them to the view. The constructor registers the presenter on the view. getOrderInfo posts
 * the number and payment type, runs the call under the view's activity and, on success, picks one
 * of two view setters by type. subData only forwards success to the view.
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

public class PayGoodPresenter implements PayGoodContract.Presenter{
    /**
     * Sole state of the presenter; requests take their context from it and results return through
     * it.
     */
    private final PayGoodContract.View view;

    /**
     * The view gets its presenter before the empty start hook runs.
     */
    public PayGoodPresenter(PayGoodContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getOrderInfo(final String sn, final String type) {
        // The order number goes under sn and the type under pay_type; the inner PostApi reads this
        // map.
        final Map par = new HashMap();
        par.put("sn", sn);
        par.put("pay_type", type);
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.payOrder(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // The view's context is cast to RxAppCompatActivity, so a view hosted elsewhere makes this
        // call throw ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        // A non-200 code only toasts the server message; no view setter is called.
                        if(200 == result.getCode()){
                            // type "02" or "2" matches as a suffix of "02" and goes to setWXInfo;
                            // "01" goes to setALiInfo; a null type throws NullPointerException.
                            if("02".endsWith(type)){
                                view.setWXInfo(Utils.parseObjectToEntry(result.getData(),JSONObject.class));
                            }else{
                                // The payload must already be a String here or the cast throws
                                // ClassCastException.
                                view.setALiInfo( (String) result.getData());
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
