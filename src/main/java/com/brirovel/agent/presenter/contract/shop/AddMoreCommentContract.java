/*
 * One AddCommentBean goes in through subdata, and the View hears back only through a parameterless
 * onSuccess.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.AddCommentBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface AddMoreCommentContract {
    interface Presenter extends BasePresenter {
        void subdata(AddCommentBean bean);

    }

    interface View extends BaseView<Presenter> {

        void onSuccess();
    }
}
