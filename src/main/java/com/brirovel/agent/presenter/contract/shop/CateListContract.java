/*
 * Makes one parameterless request, and the View accepts the whole List of CateBean in one call,
 * with no paging or total.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.CateBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface CateListContract {
    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView<Presenter> {
        void setData(List<CateBean> data);
    }
}
