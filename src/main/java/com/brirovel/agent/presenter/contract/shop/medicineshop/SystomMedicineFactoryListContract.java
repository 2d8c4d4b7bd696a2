/*
 * Pairs a presenter that pages through SystomMedicineFactoryBean entries, filtered by keyword kw
 * and ordered by order, with a view that receives each page and a sum.
 */
package com.brirovel.agent.presenter.contract.shop.medicineshop;

import com.brirovel.agent.entity.shop.medicineshop.SystomMedicineFactoryBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SystomMedicineFactoryListContract {
    interface Presenter extends BasePresenter {
        void getData(String kw,String order,int pageNo,int pageSize);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<SystomMedicineFactoryBean> data,int sum);
    }

}
