/*
 * Declares a contract in which the presenter is asked, with no arguments, for service types and
 * the view receives them as MedicalServiceBean items.
 */
package com.brirovel.agent.presenter.contract.follow;

import com.brirovel.agent.entity.mine.MedicalServiceBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SelectFollowTypeContract {
    interface View extends BaseView<Presenter> {
        void setServices(List<MedicalServiceBean> services);
    }

    interface Presenter extends BasePresenter {
        void getServiceType();
    }
}
