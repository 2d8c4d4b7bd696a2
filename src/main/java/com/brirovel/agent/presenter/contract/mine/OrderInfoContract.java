/*
 * Pairs a presenter that loads, cancels or confirms receipt of one order by long id with a view.
 * The view gets the OrderInfoBean and one success callback for each action.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.OrderInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface OrderInfoContract {
    interface View extends BaseView<Presenter>{
        void setInfo(OrderInfoBean bean);
        void cancleSuccess();
        void receiveSuccess();
    }

    interface Presenter extends BasePresenter{
        void getOrder(long id);
        void cancleOrder(long id);
        void receiveOrder(long id);
    }
}
