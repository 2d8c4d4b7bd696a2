/*
 * Binds an order list presenter to its view. getData filters by int status and by String type and
 * sort, with an isRefresh flag. The send, cancel and receive actions identify orders by String id,
 * unlike the long ids in OrderInfoContract, and each has its own success callback.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface OrderListsContract {
    interface View extends BaseView<Presenter>{
        void setData(List<OrderBean> lists,int total);
        void success();
        void cancleSuccess();
        void receiveSuccess();
        void queryStatusSuccess();
    }

    interface Presenter extends BasePresenter{
        void getData(int status, int page, String type, String sort, boolean isRefresh);
        void sendOrder(String orderId);
        void cancleOrder(String orderId);
        void receiveOrder(String orderId);
        void queryOrderStatus();
    }
}
