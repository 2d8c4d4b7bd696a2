/*
 * Sends to a phone number, and the View's only callback, sendSuccess, carries no data.
 */
package com.brirovel.agent.presenter.contract.register;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface ForgetPwdContract {
    interface Presenter extends BasePresenter {
        void send(String phone);
    }

    interface View extends BaseView<Presenter> {

        void sendSuccess();
    }
}
