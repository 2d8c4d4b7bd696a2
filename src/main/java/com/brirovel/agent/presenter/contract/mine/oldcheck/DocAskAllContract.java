/*
 * Requests doctor-ask data by type and id, and configuration by id only; the View takes back a
 * DocAskBean and a SettingEntity through two separate setters.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.DocAskBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.SettingEntity;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface DocAskAllContract {
    interface Presenter extends BasePresenter {
        void getData(String type, String id);

        void getConfig(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(DocAskBean data);

        void setConfig(SettingEntity data);
    }
}
