/*
 * Declares a paged question list: the presenter is asked for a page and its size, and the view
 * receives QuestionEntity items plus a total count.
 */
package com.brirovel.agent.presenter.contract.health;

import com.brirovel.agent.entity.health.QuestionEntity;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface ProblemListContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<QuestionEntity> lists, int totalCount);
    }

    interface Presenter extends BasePresenter {
        void getDetail(int page, int pageSize);
    }
}
