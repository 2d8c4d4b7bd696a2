/*
 * Declares a presenter that queries by keyword, int user id and a times count, with a progress-bar
 * flag.
 */
package com.brirovel.agent.presenter.contract.famous;

import com.brirovel.agent.entity.famousdoctor.FamousDoctorBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FamousDoctorListContract {

    interface Presenter extends BasePresenter {
        void getData(String keyword,int userId,int times,boolean showProBar);
    }

    interface View extends BaseView<Presenter> {
        /**
         * The view receives one list of FamousDoctorBean together with a separate int total.
         */
        void setData(List<FamousDoctorBean> data, int total);
    }
}
