/*
 * Declares the presenter and view for one device's details and the users bound to it. Five of the
 * six presenter requests take a device code; getFamily takes no arguments. The view has six
 * callbacks, one for device info, one for the bound-user list, one for the FamilyPerson list, and
 * three for outcomes.
 */
package com.brirovel.agent.presenter.contract.equipment;

import com.brirovel.agent.entity.equipment.EquipmentInfoBean;
import com.brirovel.agent.entity.familylove.FamilyPerson;
import com.brirovel.agent.entity.mine.BindUserBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface EquipmentStatContract {

    interface Presenter extends BasePresenter{
        void getData(String code);
        void unBindEquipment(String code);
        void getBindUser(String code);
        /**
         * delBind and addBind each take an int, the device code and a user id.
         */
        void delBind(int id,String code,String userId);
        void getFamily();
        void addBind(int relationId,String code,String userId);
    }

    interface View extends BaseView<Presenter>{

        void setData(EquipmentInfoBean bean);
        void unBindSuccess();
        void delBindSuccess();
        void setBindInfo(List<BindUserBean> list);
        void setDatas(List<FamilyPerson> list);
        /**
         * addSuccess carries an int relation id, the same type that addBind takes as its first
         * argument.
         */
        void addSuccess(int relationId);
    }
}
