/*
 * Pages messages filtered by a type string, with the View receiving each ShopMsgBean page and its
 * int total.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.ShopMsgBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

/**
 * 消息列表
 */
public interface ShopMsgListContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int pageSize, String type);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<ShopMsgBean> data,int total);
    }
}
