/*
 * Loads a comment by order id and deletes one by comment id; the View receives a CommentBean and a
 * parameterless delSuccess notice.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface CommentInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String orderId);

        void delComment(String goodCommentId);//删除评论
    }

    interface View extends BaseView<Presenter> {

        void setData(CommentBean data);

        void delSuccess();
    }
}
