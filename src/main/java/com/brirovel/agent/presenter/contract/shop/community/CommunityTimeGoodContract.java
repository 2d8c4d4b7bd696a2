/*
 * Pairs a presenter that searches one community's goods by keyword, a page at a time, with a view
 * that receives each page of CommunityTimeGoodBean and a total count.
 */
package com.brirovel.agent.presenter.contract.shop.community;

import com.brirovel.agent.entity.shop.community.CommunityTimeGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface CommunityTimeGoodContract {
    interface Presenter extends BasePresenter {
        void getTimeGoods(String communityId,String keyword, int page,int pageSize,boolean goneLoadDig);
    }
    interface View extends BaseView<Presenter> {
        void setDatas(List<CommunityTimeGoodBean>beans, int total);
    }
}
