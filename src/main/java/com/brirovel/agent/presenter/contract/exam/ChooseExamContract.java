/*
 * Declares a presenter with two fetches that take no arguments, and a view that receives two exam
 * beans and two results. setResult takes a string-keyed map, while setMindResult takes a bare
 * Object.
 */
package com.brirovel.agent.presenter.contract.exam;

import com.brirovel.agent.entity.exam.MindExamBean;
import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.Map;

public interface ChooseExamContract {
    interface Presenter extends BasePresenter {
        void getZYExamInfo();
        void getPressExamInfo();
    }

    interface View extends BaseView<Presenter> {
        void setData(ZYExamBean bean);
        void setResult(Map<String,Object> result);
        void setMindData(MindExamBean examBeans);
        void setMindResult(Object result);
    }
}
