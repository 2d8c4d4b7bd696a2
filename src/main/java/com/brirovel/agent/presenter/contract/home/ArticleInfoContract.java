/*
 * Pairs a presenter that requests data by a String id with a view whose single callback receives
 * an untyped Object.
 */
package com.brirovel.agent.presenter.contract.home;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

/**
 * 文章详情
 */
public interface ArticleInfoContract {
    interface View extends BaseView<Presenter>{
        void onSuccess(Object obj);
    }
    interface Presenter extends BasePresenter{
        void getData(String id);
    }
}
