/*
 * Sends to a phone number, and registers with phone, code, password and invite code; the View gets
 * sendSuccess and onSuccess notices, neither carrying data.
 */
package com.brirovel.agent.presenter.contract.register;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface BindUserContract {
    interface Presenter extends BasePresenter {
        void send(String phone);
        void register(String phone, String code, String password, String inviteCode);
    }

    interface View extends BaseView<Presenter> {

        void sendSuccess();

        void onSuccess();
    }
}
