/*
 * Pairs a presenter that takes a user name and password with a view that gets either success or a
 * failure carrying an int code.
 */
package com.brirovel.agent.presenter.contract.login;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

/**
 * 处理登录业务
 */
public interface LoginContract {
    interface View extends BaseView<Presenter> {
        void onSuccess();
        void onFailed(int code);
    }

    interface Presenter extends BasePresenter {
        void login(String userName, String password);
    }
}
