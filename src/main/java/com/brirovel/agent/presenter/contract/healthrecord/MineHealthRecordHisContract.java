/*
 * Declares a contract that submits a map of field values and signals the view through a success
 * callback that carries no data.
 */
package com.brirovel.agent.presenter.contract.healthrecord;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.Map;

public interface MineHealthRecordHisContract {
    interface View extends BaseView<Presenter> {

      void success();
    }

    interface Presenter extends BasePresenter {
       void submit(Map<String, Object> values);

    }
}
