/*
 * Like ChooseTimeContract, but getData also takes a time string, and a second, argument-free
 * request, getTimes, fills a separate TimeBean list through setTimes.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface ChooseTimeNewContract {
    interface View extends BaseView<ChooseTimeNewContract.Presenter> {
        void setDatas(List<DoctorTimeBean> data);
        void setTimes(List<TimeBean> data);
    }

    interface Presenter extends BasePresenter {
        void getData(String docID,String time);
        void getTimes();
    }
}
