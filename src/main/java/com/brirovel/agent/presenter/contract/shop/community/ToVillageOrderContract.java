/*
 * Pairs the order-confirmation presenter with its view. The presenter covers coupon lookup, the
 * pre-order request and order submission. The view receives the pre-order info, one coupon list
 * and the submit result as a String.
 */
package com.brirovel.agent.presenter.contract.shop.community;

import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface ToVillageOrderContract {
    /**
     * Coupon and order parameters travel as String-to-Object maps, so neither keys nor value types
     * are checked at compile time.
     */
    interface Presenter extends BasePresenter {
        //获取我的满足条件的券
        void getTicketLists(Map<String,Object> goodids);
        //提交订单
        void submitOrder(Map<String,Object> params);
        //获取预下单信息
        void getGoodPreOrder(int type,String ids,String communityId);
    }

    interface View extends BaseView<Presenter>  {
        //设置预下单的基本信息
        void setPreOrderInfo(PreOrderInfoBean bean);
        void setTickets(List<UseTicketBean> datas);
        //订单提交成功
        void submitOK(String data);

    }
}
