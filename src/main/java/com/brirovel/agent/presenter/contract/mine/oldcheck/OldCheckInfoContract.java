/*
 * Offers three requests: detail data by id, abnormal items by id, and a parameterless types
 * request; the View receives AbnormalBean and OldCheckTypeBean lists.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.AbnormalBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckTypeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface OldCheckInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);

        void getAbnormal(String id);

        void getTypes();
    }

    interface View extends BaseView<Presenter> {

        /**
         * Takes no argument, so this call hands no data to the view.
         */
        void setData();

        void setAbnormal(List<AbnormalBean> list);
        void setTypes(List<OldCheckTypeBean> list);
    }
}
