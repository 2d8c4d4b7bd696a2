/*
 * Binds the home screen's presenter to its view through BaseView typed on this Presenter. The
 * presenter declares five requests, and the view declares five setters, one for each kind of data:
 * a VersionBean, a PreachBean, an alarm queue name, a list of HomeHealthDataBean and a list of
 * banner URL strings.
 */
package com.brirovel.agent.presenter.contract.home;

import com.brirovel.agent.entity.VersionBean;
import com.brirovel.agent.entity.healthconsult.HomeHealthDataBean;
import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView<Presenter> {
        void setVersion(VersionBean version);
        void setHealthPreachs(PreachBean preachBean);
        void setAlarmData(String queueName);
        void setHealthData(List<HomeHealthDataBean> data);
        void setBanner(List<String> urls);
    }

    interface Presenter extends BasePresenter {
        void checkVersion();
        void getHealthPreach();
        void getAlarmData();
        /**
         * Both statuses are plain ints, and the signature sets no range or allowed values for
         * them.
         */
        void getHealthData(int onlineStatus,int boundStatus);
        void getBanner();
    }
}
