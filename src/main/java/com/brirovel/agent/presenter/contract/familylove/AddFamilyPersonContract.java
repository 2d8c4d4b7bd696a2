/*
 * Declares a presenter that submits a name, a sex and a relation, all as strings, and a view that
 * is told through onSuccess.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface AddFamilyPersonContract {
    interface Presenter extends BasePresenter {
        void submit(String name,String sex,String relation);
    }

    interface View extends BaseView<Presenter> {
        void onSuccess();
    }
}
