/*
 * Declares a presenter that accepts exam data as an untyped Object and submits a list of ExamBean,
 * and a view whose onSuccess receives an untyped result.
 */
package com.brirovel.agent.presenter.contract.exam;

import com.brirovel.agent.entity.exam.ExamBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface ExamContract {
    interface Presenter extends BasePresenter {
        void submit(List<ExamBean> list);
        void setExamData(Object examData);
    }

    interface View extends BaseView<Presenter> {
        void onSuccess(Object result);
    }
}
