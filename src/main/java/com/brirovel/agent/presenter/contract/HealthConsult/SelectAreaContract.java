/*
 * Two-level selection contract: getFatherData loads the top level, and getChirldData takes one
 * item's id to load its children. Both lists arrive as SelectBean entries.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.SelectBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SelectAreaContract {
    interface View extends BaseView<SelectAreaContract.Presenter> {
        void setFatherData(List<SelectBean> data);
        void setChirldData(List<SelectBean> data);
        void setTopDetail();
    }

    interface Presenter extends BasePresenter {
        void getFatherData();
        void getChirldData(String id);
        void getTopDetail();
    }

}
