/*
 * Pairs a presenter that has four parameterless requests with a view that has three callbacks.
 * setData carries no data, and setCount passes four counts as Strings rather than numbers.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.MedicalServiceBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineContract {
    interface View extends BaseView<Presenter>{
        void setData();
        void setCount(String collectSum, String legalId, String reportSum, String orderCount);
        void setServices(List<MedicalServiceBean> lists);
    }
    interface Presenter extends BasePresenter{
        void getCount();
        void getInfo();
        void getOrderCount();
        void getServiceType();
    }
}
