/*
 * Contract pairing a view and presenter for one consultation's messages and detail. Every
 * Presenter method returns void, so results reach the screen only through the View setters: a
 * MessageInfo list, or a LightMedicalBean together with its LightMedicalInfoBean.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface AskDetailContract {
    interface View extends BaseView<AskDetailContract.Presenter> {
        void setDatas(List<MessageInfo> data);
        void setInfo(LightMedicalBean bean,LightMedicalInfoBean info);
    }

    interface Presenter extends BasePresenter {
        void getData(String docID,long time);
        /**
         * The request arrives as a single String, not a bean or map.
         */
        void getDetail(String jsonObject);
    }
}
