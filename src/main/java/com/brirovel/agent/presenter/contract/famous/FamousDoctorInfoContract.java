/*
 * Declares a presenter whose submit takes one string id, and a view that is told through success.
 */
package com.brirovel.agent.presenter.contract.famous;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface FamousDoctorInfoContract {
    interface Presenter extends BasePresenter {
        void submit(String id);
    }

    interface View extends BaseView<Presenter> {
        void success();
    }
}
