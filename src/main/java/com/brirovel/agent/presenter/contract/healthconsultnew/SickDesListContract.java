/*
 * Declares a paged list contract: the presenter is asked for a page number and size, and the view
 * receives SickDesBean items with a total.
 */
package com.brirovel.agent.presenter.contract.healthconsultnew;

import com.brirovel.agent.entity.healthconsultnew.SickDesBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SickDesListContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<SickDesBean> list, int total);
    }

    interface Presenter extends BasePresenter {
          void getData(int currentPageNo, int pageSize,boolean isFirst);
    }
}
