/*
 * Pairs a presenter that pages through StoreGoodBean entries filtered by category, keyword, sort
 * field and sort order with a view that receives each page and a total.
 */
package com.brirovel.agent.presenter.contract.shop.community;

import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface RankingListContract {
    interface Presenter extends BasePresenter {
        void getData(String cateId,String keyword,int pageNo,int pageSize,String sort,String sortOrder,boolean isNeedDialog);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<StoreGoodBean> beans, int total);
    }
}
