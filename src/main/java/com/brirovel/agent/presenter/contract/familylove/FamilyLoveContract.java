/*
 * Declares a presenter that loads family members and deletes one by string user id. The view
 * receives the FamilyPerson list and a separate callback when a delete succeeds.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.entity.familylove.FamilyPerson;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FamilyLoveContract {
    interface Presenter extends BasePresenter {
        void getData();
        void delPerson(String userId);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<FamilyPerson> datas);
        void delSuccess();
    }
}
