/*
 * Backs a store page: info, categories, paged goods and collect state. The View has setters for
 * info, categories, goods and collect state, plus two collect success notices.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.ShopCateFahterBean;
import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.entity.shop.StroeInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface StoreInfoContract {
    interface Presenter extends BasePresenter {
        /**
         * 分类cate传null-》首页
         * sort=0升序1降序
         */
        void getData(String id, int page, int pageSize, String cate, String sort, String keyword, boolean isShowDialog);

        void getInfo(String id);

        void getCates(String id);
        /**
         * The parameter here is named orderId, while delCollect and isShopCollect name theirs id;
         * all are plain strings.
         */
        void addCollect(String orderId);

        void delCollect(String id);

        void isShopCollect(String id);
    }

    interface View extends BaseView<Presenter> {
        void setInfo(StroeInfoBean data);
        void setCates(List<ShopCateFahterBean> data);
        void setData(List<StoreGoodBean> data, int total);

        void setShopCollect(boolean isCollectShop);

        void addCollectSuccess();

        void delCollectSuccess();
    }
}
