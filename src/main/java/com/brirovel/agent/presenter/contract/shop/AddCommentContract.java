/*
 * Submits one AddCommentBean, and the View's only callback, onSuccess, carries no data back.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.AddCommentBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface AddCommentContract {
    interface Presenter extends BasePresenter {
        void subdata(AddCommentBean bean);

    }

    interface View extends BaseView<Presenter> {

        void onSuccess();
    }
}
