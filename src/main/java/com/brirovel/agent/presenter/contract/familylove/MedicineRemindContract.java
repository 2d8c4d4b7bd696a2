/*
 * Declares a presenter that loads a user's MedicineRemind list and deletes several entries at once
 * from an array of string ids. The view is told of each result separately.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.entity.familylove.MedicineRemind;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MedicineRemindContract {
    interface Presenter extends BasePresenter {
        void getData(String userId);
        void delDRemind(String[] ids);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<MedicineRemind> data);
        void delSuccess();
    }
}
