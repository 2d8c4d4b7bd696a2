/*
 * Backs the medicine order confirmation screen. The pre-order summary is assembled in memory,
 * submitOrder only toasts the given text, and getDeliverMoney does nothing. The only network call
 * is getTicketLists, which posts the given parameters to the coupon endpoint and splits the reply
 * into usable and disabled coupon lists for the view. Construction registers with the view; start
 * is empty, so the screen drives each call.
 */
package com.brirovel.agent.presenter.imp.shop.medicineshop;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.OrderCartPreOrderDTO;
import com.brirovel.agent.entity.shop.cart.OrderPrepareItempListVO;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.medicineshop.ToMedicineOrderContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ToMedicineOrderPresenter implements ToMedicineOrderContract.Presenter {

    private final ToMedicineOrderContract.View view;

    public ToMedicineOrderPresenter(ToMedicineOrderContract.View view) {
        this.view=view;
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
    public void getPreOrder(final List<String> ids) {
        // The ids are not read. The summary always has two stores, each with three items whose
        // counts are 1, 2 and 3, giving six items and a total quantity of 12.
        PreOrderInfoBean bean=new PreOrderInfoBean();

        List<OrderPrepareItempListVO>  list=new ArrayList<>();

        for (int j=0;j<2;j++){
            OrderPrepareItempListVO storeItem=new OrderPrepareItempListVO();
            // Store names are a fixed prefix followed by the store index, 0 or 1.
            storeItem.setStore_name("示例体验店"+j);

            List<OrderCartPreOrderDTO>   items=new ArrayList<>();

            for (int i=0;i<3;i++){
                OrderCartPreOrderDTO item=new OrderCartPreOrderDTO();
                item.setCount(i+1);
                items.add(item);
            }

            storeItem.setItems(items);

            list.add(storeItem);
        }

        bean.setItems(list);

        view.setPreOrderInfo(bean);
    }

    @Override
    public void getDeliverMoney(List<String> cartItemIdList,String addressId) {

    }

    @Override
    public void submitOrder(String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void getTicketLists(Map<String,Object> par) {
        // The parameter map goes to myCoupons as passed; unlike the GET presenters, this api sets
        // no session flag and no base URL.
        PostApi postApi=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.myCoupons(par);
            }
        };
        // This listener is built with the view's context and an empty string. Its onError is not
        // overridden, so failures are left to BaseHttpListener and setTickets is not called.
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(),postApi,HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext() , "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    // The data object holds two arrays, "usable" and "disabled"; each is parsed to
                    // UseTicketBean, and they are passed to the view in that order.
                    JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                    view.setTickets(Utils.parseObjectToListEntry(jsonObject.get("usable"), UseTicketBean.class),Utils.parseObjectToListEntry(jsonObject.get("disabled"), UseTicketBean.class));
                } else {
                    // A non-200 code only shows the server message; setTickets is not called on
                    // this path.
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
