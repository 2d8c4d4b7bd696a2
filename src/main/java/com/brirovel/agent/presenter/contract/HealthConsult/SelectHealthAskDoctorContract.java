/*
 * Contract whose only request, getData, takes a single boolean flag and delivers its result to the
 * view as a DoctorBean list.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SelectHealthAskDoctorContract {
    interface View extends BaseView<SelectHealthAskDoctorContract.Presenter> {
        void setData(List<DoctorBean> data);
    }

    interface Presenter extends BasePresenter {
        void getData(boolean flag);
    }

}
