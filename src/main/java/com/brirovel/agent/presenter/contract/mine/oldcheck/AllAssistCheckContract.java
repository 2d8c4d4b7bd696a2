/*
 * Requests assist-check data by a type and an id, and configuration by an id alone; the View
 * accepts the resulting AssistCheckBean and SettingEntity in separate setters.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.assistcheck.AssistCheckBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.SettingEntity;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface AllAssistCheckContract {
    interface Presenter extends BasePresenter {
        void getData(String type, String id);

        void getConfig(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(AssistCheckBean data);

        void setConfig(SettingEntity data);
    }
}
