/*
 * Declares a single-item detail contract: the presenter is given a followId and the view receives
 * one FollowBean rather than a list.
 */
package com.brirovel.agent.presenter.contract.follwmanage;

import com.brirovel.agent.entity.follow.FollowBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface FollowCommentDetailContract {
    interface View extends BaseView<Presenter> {
        void setData(FollowBean data);
    }

    interface Presenter extends BasePresenter {
        void getData(String followId);
    }
}
