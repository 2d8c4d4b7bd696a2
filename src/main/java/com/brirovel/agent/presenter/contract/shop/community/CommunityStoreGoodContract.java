/*
 * Pairs a presenter that loads one page of store goods with a view that receives that page
 * together with an int total.
 */
package com.brirovel.agent.presenter.contract.shop.community;

import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface CommunityStoreGoodContract {
    interface Presenter extends BasePresenter {
        /**
         * Filters arrive as a category id, a second-level category id, a sort field and sort
         * order, and minimum and maximum amounts passed as strings; isNeedDialog rides along as a
         * plain flag.
         */
        void getData(String cateId, String cateTwoLevId, int pageNo, int pageSize,
                               String sort, String sortOrder, String minAmt,
                               String maxAmt, boolean isNeedDialog);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<StoreGoodBean> beans,int total);
    }
}
