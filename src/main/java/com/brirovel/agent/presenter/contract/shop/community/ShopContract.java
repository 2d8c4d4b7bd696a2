/*
 * Pairs the shop home presenter with its view, where each presenter request has a matching view
 * setter for its result. The setters cover the cart count, the banner list, one center banner, the
 * community type, two category lists, hot goods and a banner click.
 */
package com.brirovel.agent.presenter.contract.shop.community;

import com.brirovel.agent.entity.shop.CateBean;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.HotGoodListBean;
import com.brirovel.agent.entity.shop.ShopBannerBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface ShopContract {
    interface Presenter extends BasePresenter {
        void getCartNumber();
        void getType();
        void getBanner();
        void getCenterBanner();

        void getShopCategory();
        /**
         * Takes the same ShopBannerBean type that clickSuccess later hands back to the view.
         */
        void addClickCount(ShopBannerBean bean);
        void getHotGoods(int page,int total);
    }

    interface View extends BaseView<Presenter> {
        void setCount(int count);
        void setBanner(List<ShopBannerBean> datas);
        void setCenterBanner(ShopBannerBean data);

        void setType(CommunityBean datas);
        /**
         * Both category levels arrive together in one call, as two separate lists.
         */
        void setShopCatroy(List<CateBean> first,List<CateBean> second);
        void setHotGoods(HotGoodListBean datas);
        void clickSuccess(ShopBannerBean data);
    }
}
