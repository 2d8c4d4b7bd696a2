/*
 * Requests urine results with one id string, and the View accepts them as a List of UrineBean,
 * typed to this Presenter through BaseView.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.UrineBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface UrineCheckInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<UrineBean> list);
    }
}
