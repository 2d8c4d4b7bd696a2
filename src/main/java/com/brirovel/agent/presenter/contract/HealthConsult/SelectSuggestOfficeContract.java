/*
 * Contract whose argument-free getOffice request delivers a list of OfficeBean entries to the view
 * through setRecords.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SelectSuggestOfficeContract {
    interface View extends BaseView<SelectSuggestOfficeContract.Presenter> {
        void setRecords(List<OfficeBean> officeBeans);
    }

    interface Presenter extends BasePresenter {
        void getOffice();
    }

}
