/*
 * Declares a presenter whose getData takes a single int named time, and a view whose setData
 * receives a list of EquipmentBean.
 */
package com.brirovel.agent.presenter.contract.equipment;

import com.brirovel.agent.entity.equipment.EquipmentBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface EquipmentListContract {

    interface Presenter extends BasePresenter{
        void getData(int time);
    }

    interface View extends BaseView<Presenter>{

        void setData(List<EquipmentBean> list);
    }
}
