/*
 * Declares a presenter that either submits or updates from a HashMap of string keys to objects.
 * The view has a separate success callback for each of the two actions.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.HashMap;

public interface AddMedicineRemindContract {
    interface Presenter extends BasePresenter {
        void submit(HashMap<String,Object> map);
        void update(HashMap<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void updataSuccess();
    }
}
