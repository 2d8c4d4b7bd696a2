/*
 * Requests blood results with one id string, and the View accepts them as a List of BloodBean,
 * bound to this Presenter by BaseView's type parameter.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.BloodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface BloodCheckInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<BloodBean> list);
    }
}
