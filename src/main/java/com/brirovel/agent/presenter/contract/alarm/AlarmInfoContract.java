/*
 * Declares the presenter and view for alarm details. The presenter's getData takes one string id
 * and a progress-bar flag. The view gets its result in a single onSuccess call.
 */
package com.brirovel.agent.presenter.contract.alarm;

import com.brirovel.agent.entity.alarm.AlarmInfoEntity;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface AlarmInfoContract {

    interface Presenter extends BasePresenter {
        void getData(String id, boolean showProBar);
    }

    interface View extends BaseView<Presenter> {
        /**
         * All four lists hold the same ObjectBean type, so which list an entry is in is the only
         * thing that sets it apart.
         */
        void onSuccess(List<AlarmInfoEntity.ListBean.ObjectBean> bloodP,
                       List<AlarmInfoEntity.ListBean.ObjectBean> bloodS,
                       List<AlarmInfoEntity.ListBean.ObjectBean> plus,
                       List<AlarmInfoEntity.ListBean.ObjectBean> temp);
    }



}
