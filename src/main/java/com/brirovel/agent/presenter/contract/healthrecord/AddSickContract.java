/*
 * Declares a contract that submits a single string value and returns the outcome to the view as a
 * SelectItemBean.
 */
package com.brirovel.agent.presenter.contract.healthrecord;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface AddSickContract {
    interface View extends BaseView<Presenter> {
         void success(SelectItemBean bean);
    }

    interface Presenter extends BasePresenter {
       void submit(String value);

    }
}
