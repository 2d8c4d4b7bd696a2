/*
 * Takes phone, code, password and confirmPassword in one findPwd call, and the View gets a single
 * parameterless onSuccess notice.
 */
package com.brirovel.agent.presenter.contract.register;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface ForgetPwd2Contract {
    interface Presenter extends BasePresenter {
        void findPwd(String phone, String code, String password, String confirmPassword);
    }

    interface View extends BaseView<Presenter> {

        void onSuccess();
    }
}
