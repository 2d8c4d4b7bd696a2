/*
 * Declares the presenter and view for an alarm list. The presenter has two requests, and the view
 * has one setter for alarm entries and one for AlarmDateBean dates.
 */
package com.brirovel.agent.presenter.contract.alarm;

import com.brirovel.agent.entity.alarm.AlarmDateBean;
import com.brirovel.agent.entity.alarm.AlarmInfoEntity;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface AlarmListContract {

    interface Presenter extends BasePresenter {
        /**
         * Time is passed both as a long and as a string timeID, together with the type and a
         * progress-bar flag.
         */
        void getData(int type, long time, String timeID, boolean showProBar);

        void getTimeLists(int type, String time);
    }

    interface View extends BaseView<Presenter> {

        void setData(List<AlarmInfoEntity.ListBean.ObjectBean> list);

        void setTimeDate(List<AlarmDateBean> timeList);
    }

}
