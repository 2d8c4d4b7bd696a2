/*
 * Declares a presenter that binds a device, given a string code and an int type, and a view that
 * is told through BindSuccess.
 */
package com.brirovel.agent.presenter.contract.equipment;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface EquipmentBindContract {

    interface Presenter extends BasePresenter{
        void BindEquipment(String code,int type);
    }

    interface View extends BaseView<Presenter>{
        void BindSuccess();
    }
}
