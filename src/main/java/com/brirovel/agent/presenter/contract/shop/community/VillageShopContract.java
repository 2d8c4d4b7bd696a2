/*
 * Pairs the village shop presenter with its view. The presenter loads the category menu, hot
 * goods, time-limited goods and a banner for a given id. The view exposes one setter per result.
 */
package com.brirovel.agent.presenter.contract.shop.community;

import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.entity.shop.ShopBannerBean;
import com.brirovel.agent.entity.shop.community.CommunityHotGoodBean;
import com.brirovel.agent.entity.shop.community.CommunityTimeGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface VillageShopContract {
    interface Presenter extends BasePresenter {
        void getShopCategory();
        /**
         * Both goods queries take the same page, total, community id and second-level category id.
         */
        void getHotGoods(int page,int total,String communityId,String cateTwoLevId);
        void getTimeGoods(int page, int total, String communityId, String cateTwoLevId);

        void getBanner(String id);
    }

    interface View extends BaseView<Presenter> {
        void setShopCatroy(List<AppMenusBean> first);
        void setHotGoods(List<CommunityHotGoodBean> datas, int total);
        /**
         * Unlike setHotGoods, this setter receives only the list and no total.
         */
        void setTimeGoods(List<CommunityTimeGoodBean> datas);
        void setBanner(List<ShopBannerBean> datas);
    }
}
