/*
 * Serves product detail. The View has setters and success notices for details, store info, SKUs,
 * coupons, comments, cart addition and collect state.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.entity.shop.GoodInfoBean;
import com.brirovel.agent.entity.shop.StroeInfoBean;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

public interface GoodInfoContract {
    interface Presenter extends BasePresenter {

        void getData(String id);

        void getTicket(String id);

        void getTicketLists(String id, String city);

        void getSku(String id);
        /**
         * getStoreInfo takes both a store id and the good id, while setStoreInfo receives a single
         * StroeInfoBean.
         */
        void getStoreInfo(String storeId,String id);

        void addCart(int count, String skuId);//添加到购物车

        void addCollect(String pdtId);

        void delCollect(String id);

        void isGoodCollect(String id);

        void getComments(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(GoodInfoBean data);

        void setStoreInfo(StroeInfoBean bean);

        /**
         * setSKU takes Sku beans from the com.wuhenzhizao.sku library rather than an app entity.
         */
        void setSKU(List<Sku> skus);

        void setTickets(List<TicketBean> list);

        void getTicketSuccess();

        void setComments(List<CommentBean> data, int total);

        void addCollectSuccess();

        void delCollectSuccess();

        void isCollect(boolean isCollectGood);

        void addSuccess();//添加到购物车成功
    }
}
