/*
 * Contract for a paged doctor search. getData takes an office id, a String named jsonObject, a
 * title, a page number and a size. setData receives that page together with a separate int size,
 * and getTimes fills a TimeBean list.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SelectDoctorContract {
    interface View extends BaseView<SelectDoctorContract.Presenter> {
        void setData(List<DoctorBean> data,int size);
        void setTimes(List<TimeBean> data);
    }

    interface Presenter extends BasePresenter {
        void getData(String officeid,String jsonObject,String title,int pageNo,int size);
        void getTimes();
    }

}
