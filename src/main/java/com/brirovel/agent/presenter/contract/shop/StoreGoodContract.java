/*
 * Pages a shop's goods by shop id, filtered by category, sort, keyword and type strings. The View
 * receives each StoreGoodBean page plus an int total.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

/**
 * 商家分类二级分类页面
 */
public interface StoreGoodContract {
    interface Presenter extends BasePresenter {
        void getData(String shopId, int page, int pageSize, String cate, String sort, String keyword, String type, boolean isShowDialog);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<StoreGoodBean> data,int total);
    }
}
