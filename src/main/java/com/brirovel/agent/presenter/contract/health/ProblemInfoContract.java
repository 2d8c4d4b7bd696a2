/*
 * Declares a question detail contract: the presenter pages through one question's data and posts
 * an answer to it, reporting to the view through setDatas and anserSuccess.
 */
package com.brirovel.agent.presenter.contract.health;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface ProblemInfoContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<String> lists, int answerCount);
        void anserSuccess();
    }

    interface Presenter extends BasePresenter {
        void getDetail(String questionId, int page, int pageSize);
        void answerQuestion(String answer, String questionId);

    }
}
