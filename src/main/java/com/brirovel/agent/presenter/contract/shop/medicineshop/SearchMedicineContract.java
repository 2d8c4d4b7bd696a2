/*
 * Pairs a presenter whose getData takes no arguments with a view that receives a list of
 * MedicineHisBean.
 */
package com.brirovel.agent.presenter.contract.shop.medicineshop;

import com.brirovel.agent.entity.shop.medicineshop.MedicineHisBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SearchMedicineContract {
    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView<Presenter> {
        void setData(List<MedicineHisBean> data);
    }
}
