/*
 * Contract for a paged hospital search by keyword, province and city, with an isFirst flag. The
 * view receives one whole HospitalListBean instead of a plain list.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface SelectHospitalContract {
    interface View extends BaseView<SelectHospitalContract.Presenter> {
        void setData(HospitalListBean data);
    }

    interface Presenter extends BasePresenter {
        void getData(int page,int size,String hosWord,String province,String city,boolean isFirst);
    }

}
