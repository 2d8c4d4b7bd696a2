/*
 * Contract for a payment screen: getOrderInfo takes an order id string, while every View callback
 * and subData take no arguments.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface PayContract {
    interface View extends BaseView<PayContract.Presenter> {
        void setOrderInfo();
        void onSuccess();
    }

    interface Presenter extends BasePresenter {
        void getOrderInfo(String orderId);
        void subData();
    }

}
