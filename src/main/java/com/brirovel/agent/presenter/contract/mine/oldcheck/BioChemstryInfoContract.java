/*
 * Requests biochemistry results with one id string, and the View receives them as a List of
 * BioChemistryBean, typed to this Presenter through BaseView.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.BioChemistryBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface BioChemstryInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<BioChemistryBean> list);
    }
}
