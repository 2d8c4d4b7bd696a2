/*
 * Declares a paged list contract filtered by doctorId, in which the view receives a list of
 * FollowBean with no separate total count.
 */
package com.brirovel.agent.presenter.contract.follwmanage;

import com.brirovel.agent.entity.follow.FollowBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FollowManageContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<FollowBean> lists);
    }

    interface Presenter extends BasePresenter {
        void getData(int page, int pageSize, String doctorId);
    }
}
