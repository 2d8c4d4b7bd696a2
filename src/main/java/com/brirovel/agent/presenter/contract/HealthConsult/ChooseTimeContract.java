/*
 * Contract for one doctor's schedule: getData takes a doctor id string and returns nothing, so the
 * DoctorTimeBean list reaches the view only through setDatas.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface ChooseTimeContract {
    interface View extends BaseView<ChooseTimeContract.Presenter> {
        void setDatas(List<DoctorTimeBean> data);
    }

    interface Presenter extends BasePresenter {
        void getData(String docID);
    }
}
