/*
 * Declares a keyword search: the presenter takes one String keyword, and the view receives the
 * matches as a list of PreachBean.NewsBean items.
 */
package com.brirovel.agent.presenter.contract.home;

import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SearchArticleContract {
    interface View extends BaseView<Presenter>{
        void setData(List<PreachBean.NewsBean> lists);
    }
    interface Presenter extends BasePresenter{
        void getData(String keyword);
    }
}
