/*
 * Declares the presenter and view for a user's report. The presenter loads the report by user id,
 * a time list by user id, a past report by user id plus a time string, and an exam list with no
 * arguments. The view receives each of these through its own setter.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.entity.familylove.FamilyReportBean;
import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FamilyReportContract {
    interface Presenter extends BasePresenter {
        void getData(String userId);
        void getTimeLists(String userId);
        void getHisData(String userId,String time);
        void getNewExamList();
    }

    interface View extends BaseView<Presenter> {
        /**
         * The report and its ThresholdBean arrive together in a single call.
         */
        void setDatas(FamilyReportBean report, ThresholdBean threshold);
        void setExamData(ZYExamBean bean);
        void setTime(List<TimeBean> list);
    }
}
