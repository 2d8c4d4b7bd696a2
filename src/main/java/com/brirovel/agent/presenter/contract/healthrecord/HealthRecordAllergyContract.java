/*
 * Declares a contract that submits a value together with a medical_his_code and returns the
 * outcome to the view as a SelectItemBean.
 */
package com.brirovel.agent.presenter.contract.healthrecord;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface HealthRecordAllergyContract {
    interface View extends BaseView<Presenter> {
        void success(SelectItemBean bean);
    }

    interface Presenter extends BasePresenter {
       void submit(String value, String medical_his_code);
    }
}
