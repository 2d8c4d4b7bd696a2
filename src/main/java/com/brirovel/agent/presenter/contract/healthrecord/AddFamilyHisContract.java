/*
 * Declares a contract that submits one string value and hands the view back a SelectItemBean on
 * success.
 */
package com.brirovel.agent.presenter.contract.healthrecord;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface AddFamilyHisContract {
    interface View extends BaseView<Presenter> {

      void success(SelectItemBean bean);
    }

    interface Presenter extends BasePresenter {
       void submit(String value);

    }
}
