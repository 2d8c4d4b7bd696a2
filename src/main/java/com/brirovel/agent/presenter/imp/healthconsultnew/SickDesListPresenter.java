/*
 * Answers list requests for the view with data built locally, without any network call.
 */
package com.brirovel.agent.presenter.imp.healthconsultnew;

import com.brirovel.agent.entity.healthconsultnew.SickDesBean;
import com.brirovel.agent.presenter.contract.healthconsultnew.SickDesListContract;

import java.util.ArrayList;
import java.util.List;

public class SickDesListPresenter implements SickDesListContract.Presenter {
    private final SickDesListContract.View view;

    /**
     * The presenter registers itself with the view before start runs, so the view can call getData
     * at once.
     */
    public SickDesListPresenter(SickDesListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * page, perpage and isPull are ignored: each call gives the view a new list of ten default
     * SickDesBean objects and the count 10.
     */
    @Override
    public void getData(int page, int perpage,boolean isPull) {
        List<SickDesBean> datas=new ArrayList<>();
        for(int i=0;i<10;i++){
            SickDesBean bean=new SickDesBean();
            datas.add(bean);
        }
        view.setDatas(datas,10);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
