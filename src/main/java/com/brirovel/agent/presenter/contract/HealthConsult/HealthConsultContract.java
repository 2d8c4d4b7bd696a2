/*
 * Contract for the consultation home screen: one consultation's detail by id, hot departments,
 * doctors for an office, and a paged record list. Each request returns void and fills its own View
 * setter, so the four loads can run and finish independently.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface HealthConsultContract {
    interface View extends BaseView<HealthConsultContract.Presenter> {
        void setChatData(LightMedicalBean data);
        /**
         * Takes the nested OfficeRoomBean items, not whole OfficeBean objects.
         */
        void setDepartData(List<OfficeBean.OfficeRoomBean> data);
        void setDocs(List<DoctorBean> data);
        void setMedicineLists(AskRecordListBean data);
    }

    interface Presenter extends BasePresenter {
        void getLightMedicalDetail(String id);
        void getHotDepart();
        void getDoctors(String office);
        /**
         * page and size select the slice; shareFlag is an int passed through with them.
         */
        void getRecords(int page,int size,int shareFlag);
    }
}
