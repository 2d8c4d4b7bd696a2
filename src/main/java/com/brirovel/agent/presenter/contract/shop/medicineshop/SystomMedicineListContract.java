/*
 * Pairs a presenter that pages through SystomMedicineBean entries for a producer id and keyword
 * with a view that receives each page and a sum.
 */
package com.brirovel.agent.presenter.contract.shop.medicineshop;

import com.brirovel.agent.entity.shop.medicineshop.SystomMedicineBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SystomMedicineListContract {
    interface Presenter extends BasePresenter {
        void getData(String producerId,String keyword,int pageNo,int pageSize);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<SystomMedicineBean> data,int sum);
    }

}
