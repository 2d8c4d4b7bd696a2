/*
 * Contract that loads the OfficeBean list for one hospital id and hands it to the view through
 * setData.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SelectOfficeContract {
    interface View extends BaseView<SelectOfficeContract.Presenter> {
        void setData(List<OfficeBean> data);
    }

    interface Presenter extends BasePresenter {
        void getData(String hosid);
    }

}
