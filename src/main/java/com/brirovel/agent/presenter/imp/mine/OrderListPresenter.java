/*
 * Drives the order list screen: paged loading filtered by status and comment type, cancelling an
 * order, confirming receipt, and checking a pending payment's status. Listing, cancelling and
 * receiving go through the activity-bound HttpCall against the shop base URL. They report to the
 * view only on code 200 and otherwise toast the server message. The status check reads and clears
 * the shared static SelfConfig.ORDER_ID, so that id must be set before queryOrderStatus runs.
 */
package com.brirovel.agent.presenter.imp.mine;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.OrderListsContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OrderListPresenter implements OrderListsContract.Presenter {
    private final OrderListsContract.View view;

    /**
     * Registers itself with the view, then calls start, which does nothing here.
     */
    public OrderListPresenter(OrderListsContract.View view) {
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
    public void getData(int pageIndex, int pageSize, final String status,final String comment_type, boolean showLoading) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOrderLists(pageIndex,pageSize,status,comment_type);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    // The data is read as a fastjson JSONObject, so getInteger returns the total
                    // as an Integer with no double cast, or null if the key is absent.
                    JSONObject object = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                    List<OrderBean> list = Utils.parseObjectToListEntry(object.get("list"), OrderBean.class);
                    view.setData(list,object.getInteger("totalCount"));
                } else {
                    ToastUtil.toastShortMessage(result.getMessage());
                }
            }
        });
    }

    @Override
    public void cancleOrder(final String id) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.cancelOrder(id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    view.cancleSuccess();
                } else {
                    ToastUtil.toastShortMessage(result.getMessage());
                }
            }
        });
    }

    @Override
    public void receiveOrder(final String id) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.confirmReceive(id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    view.receiveSuccess();
                } else {
                    ToastUtil.toastShortMessage(result.getMessage());
                }
            }
        });
    }

    @Override
    public void sendOrder(String orderNo) {
    }
    //查询订单状态
    @Override
    public void queryOrderStatus() {
        // With no stored order id, null or empty, there is nothing to check, so the view is told
        // the query succeeded at once and no request is sent.
        if (TextUtils.isEmpty(SelfConfig.ORDER_ID)) {
            view.queryStatusSuccess();
        } else {
            // The query body holds a fixed pay_type of "02" and the stored id under "sn".
            final Map par = new HashMap();
            par.put("pay_type","02");
            par.put("sn",SelfConfig.ORDER_ID);
            BaseApi api = new PostApi() {
                @Override
                public Observable getObservable(HttpPostService httpService) {
                    return httpService.queryOrderStatus(par);
                }
            };
            api.setBaseUrl(HttpKey.SHOP_BASE_URL);
            // Runs without an activity, so the request is not tied to a screen's lifecycle and the
            // listener gets no context.
            HttpCall.getInstance().<HttpResult>callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
                @Override
                public void onNext(HttpResult httpResult) {
                    // The reply's content is not inspected: any reply clears the stored id so the
                    // check is not repeated, then notifies the view.
                    SelfConfig.ORDER_ID = "";
                    view.queryStatusSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    SelfConfig.ORDER_ID = "";
                    view.queryStatusSuccess();
                }
            });
        }
    }
}
