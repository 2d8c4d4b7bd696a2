/*
 * Backs the order confirmation flow. It builds a pre-order either from a list of cart ids or from
 * one SKU and a count, fetches delivery cost and usable coupons for given parameters, and submits
 * the final order. Every method posts to the shop base URL under the view's activity. On code 200
 * it parses the data into a bean or list for one view callback; other codes only raise a toast.
 * getPreOrder and getGoodPreOrder both end in setPreOrderInfo, so the view handles either source
 * the same way.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.DeliveryMoneyBean;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.ToOrderContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ToorderPresenter implements ToOrderContract.Presenter{
    private final ToOrderContract.View view;

    /**
     * Registers itself on the view before calling the empty start hook.
     */
    public ToorderPresenter(ToOrderContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void submitOrder(final Map<String,Object> par) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.createOrder(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            // The result data is passed on as text through Utils.toString,
                            // whatever type the data field holds.
                            view.submitOK(Utils.toString(result.getData()));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getPreOrder(final List<String> ids) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.createPreOrder(ids);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            // The pre-order data is mapped onto PreOrderInfoBean for the view.
                            view.setPreOrderInfo(Utils.parseObjectToEntry( result.getData(), PreOrderInfoBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getDeliverMoney(final Map<String, Object> par) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getDeliveryMoney(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            view.setMoney(Utils.parseObjectToEntry(result.getData(), DeliveryMoneyBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getTicketLists(final Map<String, Object> par) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.myCoupons(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            view.setTickets( Utils.parseObjectToListEntry(result.getData(), UseTicketBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getGoodPreOrder(int number, String goodId) {
        final Map par = new HashMap();
        par.put("count", number);
        par.put("sku_id", goodId);
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.createGoodPreOrder(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            // Shares the setPreOrderInfo callback with getPreOrder, so the view
                            // gets no sign of which request produced the info.
                            view.setPreOrderInfo(Utils.parseObjectToEntry( result.getData(), PreOrderInfoBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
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
