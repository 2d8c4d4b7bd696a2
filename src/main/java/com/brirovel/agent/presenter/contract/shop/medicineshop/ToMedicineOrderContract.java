/*
 * Pairs the medicine order-confirmation presenter with its view. The pre-order request is keyed by
 * a list of ids. The delivery charge is keyed by those ids plus an address, and submission by the
 * address alone. Coupons come back split into shop and platform lists, and the charge comes back
 * as a String.
 */
package com.brirovel.agent.presenter.contract.shop.medicineshop;

import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.entity.shop.cart.PreOrderInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface ToMedicineOrderContract {
    interface Presenter extends BasePresenter {
        //获取我的满足条件的券
        void getTicketLists(Map<String, Object> goodids);
        //获取运费
        void getDeliverMoney(List<String> ids, String address);
        //确认提交订单
        void submitOrder(String address);
        //获取预下单信息
        void getPreOrder(List<String> ids);

    }

    interface View extends BaseView<Presenter> {
        void setTickets(List<UseTicketBean> shopTickets, List<UseTicketBean> platformTickets);
        //更改运费金额
        void setMoney(String money);
        //订单提交成功
        void submitOK();
        //设置预下单的基本信息
        void setPreOrderInfo(PreOrderInfoBean bean);

    }
}
