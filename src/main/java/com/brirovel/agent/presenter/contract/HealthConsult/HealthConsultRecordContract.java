/*
 * Narrower form of HealthConsultContract with only the detail and record calls. Its getRecords
 * adds a boolean isbaseFragent to the page, size and shareFlag arguments, so the two contracts'
 * signatures are not interchangeable.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface HealthConsultRecordContract {
    interface View extends BaseView<HealthConsultRecordContract.Presenter> {
        void setChatData(LightMedicalBean data);
        void setMedicineLists(AskRecordListBean data);
    }

    interface Presenter extends BasePresenter {
        void getLightMedicalDetail(String id);
        void getRecords(int page, int size, int shareFlag, boolean isbaseFragent);
    }
}
