/*
 * The pre-order comes either from one good with a count or from a list of cart ids. The View
 * receives a PreOrderInfoBean, UseTicketBean coupons, a DeliveryMoneyBean, and the new order id on
 * submit.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.DeliveryMoneyBean;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface ToOrderContract {
    interface Presenter extends BasePresenter {
        void getGoodPreOrder(int num, String odjectId);//立即购买

        void getPreOrder(List<String> cartIds);//针对购物车商品

        /**
         * submitOrder, getTicketLists and getDeliverMoney all take loosely typed String-to-Object
         * maps, so this interface fixes no keys or value types.
         */
        void submitOrder(Map<String, Object> map);//提交订单

        void getTicketLists(Map<String, Object> map);

        void getDeliverMoney(Map<String, Object> map);//计算配送费
    }

    interface View extends BaseView<Presenter> {
        void setPreOrderInfo(PreOrderInfoBean data);

        void setTickets(List<UseTicketBean> data);

        void setMoney(DeliveryMoneyBean data);//计算配送费

        void submitOK(String orderId);//提交订单
    }
}
