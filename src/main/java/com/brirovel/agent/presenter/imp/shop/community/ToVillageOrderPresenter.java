/*
 * Handles the order steps for community goods: settling a single SKU into a pre-order, listing the
 * user's usable coupons, and submitting the final order. Each method posts a parameter map to its
 * endpoint on the shop base URL through HttpCall bound to the view's activity. On code 200 it
 * hands the parsed reply to one view callback; any other code only shows the server message as a
 * toast. The presenter keeps no state beyond the view, so the view decides the order in which
 * these calls are made.
 */
package com.brirovel.agent.presenter.imp.shop.community;

import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.community.ToVillageOrderContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ToVillageOrderPresenter implements ToVillageOrderContract.Presenter {
    private final ToVillageOrderContract.View view;

    /**
     * Registers with the view before the empty start runs, so no request goes out until the view
     * calls one of the methods.
     */
    public ToVillageOrderPresenter(ToVillageOrderContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void start() {

    }

    @Override
    public void submitOrder(Map<String, Object> par) {
        BaseApi api=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.createCommunityOrder(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200==result.getCode()){
                            // Only code 200 reaches the view; the data, whatever its parsed type,
                            // is turned into one string for submitOK.
                            view.submitOK(Utils.toString(result.getData()));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }

                });
    }

    @Override
    public void getTicketLists(Map<String, Object> par) {
        BaseApi toVillageApi=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.myCommunityCoupons(par);
            }
        };
        toVillageApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), toVillageApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200==result.getCode()){
                            // The parsed list goes to setTickets without a null check, so the view
                            // may receive null when parsing yields nothing.
                            view.setTickets(Utils.parseObjectToListEntry(result.getData(), UseTicketBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }

                });
    }

    @Override
    public void getGoodPreOrder(int count, String skuId, String storeId) {
        // The settle request is built here from three values keyed count, sku_id and store_id, so
        // each call covers exactly one SKU.
        Map<String,Object> par=new HashMap<>();
        // count is boxed as an Integer in the map, while the two ids stay strings.
        par.put("count",count);
        par.put("sku_id",skuId);
        par.put("store_id",storeId);
        BaseApi toVillageApi=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.createCommunitySettleOrder(par);
            }
        };
        toVillageApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), toVillageApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200==result.getCode()){
                            // The whole data object becomes one PreOrderInfoBean. On an error code
                            // the view gets no call, so any earlier pre-order info it holds stays
                            // as it was.
                            view.setPreOrderInfo(Utils.parseObjectToEntry(result.getData(), PreOrderInfoBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }

                });
    }

    @Override
    public void finish() {

    }
}
