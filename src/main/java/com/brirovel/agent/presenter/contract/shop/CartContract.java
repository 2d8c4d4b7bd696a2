/*
 * Covers the cart: listing, SKU and coupon lookups, quantity or spec changes, deletion of selected
 * cart ids, and order submission with a remark. The View exposes result setters for these requests
 * and parameterless success notices.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.CartBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface CartContract {
    interface Presenter extends BasePresenter {
        void getCartList();

        void getSKU(String id);
        void getTicket(String shopId);
        void getShopTickets(String shopId);

        /**
         * type selects what changes: 0 for quantity, 1 for spec, per the trailing note. updataOK
         * takes the same num, position and type triple.
         */
        void changeCartNum(String cartId, int num, int position, int type);//modify  0:数量 1规格

        void delCart(List<String> selectCartIds);

        void submitOrder(String remark);//提交订单

    }

    interface View extends BaseView<Presenter> {
        void setCartData(List<CartBean> data);

        void setTickets(List<TicketBean> list);
        void getTicketSuccess();
        void setSKU(String id, CartShopgoodBean data);

        void updataOK(int num, int position, int type);//modify  0:数量 1规格
        void delOK();
        void submitOK();//提交订单
    }
}
