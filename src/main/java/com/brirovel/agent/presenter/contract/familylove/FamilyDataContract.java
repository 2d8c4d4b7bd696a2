/*
 * Declares a presenter whose getTitleData takes no arguments, and a view that receives the titles
 * as a list of HomeHealthDataBean.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.entity.healthconsult.HomeHealthDataBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FamilyDataContract {
    interface Presenter extends BasePresenter {
        void getTitleData();
    }

    interface View extends BaseView<Presenter> {
        void setTitles(List<HomeHealthDataBean> titles);
    }
}
