/*
 * Presenter that registers itself with its view when built, and when asked for data by id hands
 * the view null without using the id; start and finish do nothing.
 */
package com.brirovel.agent.presenter.imp.insurance;

import com.brirovel.agent.presenter.contract.insurance.PrescriptionInfoContract;

public class PrescriptInfoPresenter implements PrescriptionInfoContract.Presenter{
    private final PrescriptionInfoContract.View view;

    public PrescriptInfoPresenter(PrescriptionInfoContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void start() {

    }

    @Override
    public void getData(String id) {
        view.setData(null);
    }

    @Override
    public void finish() {

    }
}
