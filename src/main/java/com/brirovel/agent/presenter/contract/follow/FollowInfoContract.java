/*
 * Declares a view and presenter pair in which the presenter fetches entries for one followId and
 * the view receives them as a list of FollowTitleBean.
 */
package com.brirovel.agent.presenter.contract.follow;

import com.brirovel.agent.entity.follow.FollowTitleBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FollowInfoContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<FollowTitleBean> datas);
    }

    interface Presenter extends BasePresenter {
        void getLists(String followId);
    }
}
