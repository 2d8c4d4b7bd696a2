/*
 * The Presenter sends to a phone number, and the View's single callback, sendSuccess, takes no
 * arguments.
 */
package com.brirovel.agent.presenter.contract.register;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface RegisterContract {
    interface Presenter extends BasePresenter {
        void send(String phone);
    }

    interface View extends BaseView<Presenter> {

        void sendSuccess();

    }
}
