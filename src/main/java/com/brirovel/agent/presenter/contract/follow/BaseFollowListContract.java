/*
 * Declares the view and presenter pair for a paged follow list, each side typed against the other
 * through BaseView and BasePresenter.
 */
package com.brirovel.agent.presenter.contract.follow;

import com.brirovel.agent.entity.follow.FollowListBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface BaseFollowListContract {
    interface View extends BaseView<Presenter> {
        /**
         * total is passed separately from the page of beans; type arrives as a String, while
         * getRecords takes an int serviceType.
         */
        void setLists(List<FollowListBean> beans, int total,String  type);
    }

    interface Presenter extends BasePresenter {
        void getRecords(int serviceType, int page, int pageSize,boolean isFirst);
    }
}
