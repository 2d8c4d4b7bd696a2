/*
 * Fills ChooseTimeContract.View with eight default-constructed DoctorTimeBean items without any
 * request. The docId argument has no effect on the result.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.presenter.contract.HealthConsult.ChooseTimeContract;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimePresenter implements ChooseTimeContract.Presenter {
    private final ChooseTimeContract.View view;

    public ChooseTimePresenter(ChooseTimeContract.View homeView) {
        this.view = homeView;
        this.view.setPresenter(this);
        start();
    }



    @Override
    public void getData(String docId) {
        List<DoctorTimeBean>srcs=new ArrayList<>();
        // i runs from 1 through 8, which gives eight items.
        for (int i=1;i<9;i++){
            srcs.add(new DoctorTimeBean());
        }
        view.setDatas(srcs);
    }

    @Override
    public void start() {


    }
    @Override public void finish() {

    }
}
