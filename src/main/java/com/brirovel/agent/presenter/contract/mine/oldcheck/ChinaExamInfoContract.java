/*
 * Requests exam data with one id string, and the View's setData takes one ZYExamBean object rather
 * than a collection.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface ChinaExamInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(ZYExamBean list);
    }
}
