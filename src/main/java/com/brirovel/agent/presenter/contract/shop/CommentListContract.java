/*
 * Loads TabBean tabs for a good and pages its comments, filtered by int haspic and ratings values.
 * The View receives the tabs and each CommentBean page with its total.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.entity.shop.TabBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

/**
 * 评论列表
 */
public interface CommentListContract {
    interface Presenter extends BasePresenter {
        void getData(String goodId, int page, int pageSize, int haspic, int ratings, boolean isShowDialog);

        void getTab(String goodId);
    }

    interface View extends BaseView<Presenter> {
        void setTab(List<TabBean> data);
        void setData(List<CommentBean> data,int total);
    }
}
