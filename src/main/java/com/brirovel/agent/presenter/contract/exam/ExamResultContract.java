/*
 * Declares a presenter with a getData that takes no arguments, and a view whose setData accepts
 * any Object as the result.
 */
package com.brirovel.agent.presenter.contract.exam;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface ExamResultContract {
    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView<Presenter> {
        void setData(Object result);
    }
}
