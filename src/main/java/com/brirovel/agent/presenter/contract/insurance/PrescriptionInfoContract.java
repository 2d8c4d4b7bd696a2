/*
 * Pairs a presenter that loads by String id with a view that receives a single PrescriptInfoBean
 * result.
 */
package com.brirovel.agent.presenter.contract.insurance;

import com.brirovel.agent.entity.insurance.PrescriptInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface PrescriptionInfoContract {
    interface Presenter extends BasePresenter{
        void getData(String id);
    }
    interface View extends BaseView<Presenter> {
        void setData(PrescriptInfoBean bean);
    }
}
