/*
 * Pairs a presenter that loads a paged DoctorBean list, filtered by three String ids, and a list
 * of OfficeBean times with a view for each result.
 */
package com.brirovel.agent.presenter.contract.insurance;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SelectNetDoctorContract {
    interface View extends BaseView<Presenter>{
        /**
         * Receives the entries for the requested page together with a separate int total.
         */
        void setData(List<DoctorBean> lists, int total);
        void setTimes(List<OfficeBean> offices);
    }
    interface Presenter extends BasePresenter{
        void getData(String userLabelId, String expertiseFiledId, String doctorTitleId, int page, int pageSize);
        void getTimes();
    }
}
