/*
 * Declares a presenter that fetches data for one string user id, and a view that receives a single
 * LocationBean.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.entity.healthconsult.LocationBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface MapContract {
    interface Presenter extends BasePresenter {
        void getData(String userId);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(LocationBean data);
    }
}
