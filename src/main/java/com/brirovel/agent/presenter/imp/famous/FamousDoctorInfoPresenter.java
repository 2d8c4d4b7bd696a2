/*
 * Presenter that attaches itself to a FamousDoctorInfoContract view when it is constructed, then
 * runs its start hook straight away.
 */
package com.brirovel.agent.presenter.imp.famous;

import com.brirovel.agent.presenter.contract.famous.FamousDoctorInfoContract;

public class FamousDoctorInfoPresenter implements FamousDoctorInfoContract.Presenter {

    private final FamousDoctorInfoContract.View view;

    /**
     * The view gets this presenter through setPresenter before start runs, so the view already
     * holds the reference when start executes.
     */
    public FamousDoctorInfoPresenter(FamousDoctorInfoContract.View view){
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
    public void submit(String reason) {

    }

}
