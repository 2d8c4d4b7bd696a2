/*
 * Holds a payment screen's presenter with no network calls: getOrderInfo does nothing and subData
 * reports success at once.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.presenter.contract.HealthConsult.PayContract;

public class PayPresenter implements PayContract.Presenter {
    private final PayContract.View view;


    public PayPresenter(PayContract.View view) {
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
    public void getOrderInfo(String goodsType) {
    }

    /**
     * Calls onSuccess every time, with no request or validation.
     */
    @Override
    public void subData() {
        view.onSuccess();

    }
}
