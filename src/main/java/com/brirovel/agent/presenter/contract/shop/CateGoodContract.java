/*
 * Pages goods filtered by category, type, keyword and a long minPrice, plus a dialog flag; the
 * View receives the StoreGoodBean page and an int total.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

/**
 * 一级分类二级分类页面
 */
public interface CateGoodContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int pageSize, String cate, String type, String keyword, long minPrice, boolean isShowDialog);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<StoreGoodBean> data,int total);
    }
}
