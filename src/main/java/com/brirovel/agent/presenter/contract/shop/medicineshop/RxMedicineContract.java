/*
 * Pairs a presenter with its view for hot categories, a page of hot goods and the category menu.
 * The first two presenter methods have the same signatures as in MedicineHomeContract.
 */
package com.brirovel.agent.presenter.contract.shop.medicineshop;

import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.entity.shop.HotCatoryBean;
import com.brirovel.agent.entity.shop.medicineshop.MedGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface RxMedicineContract {
    interface Presenter extends BasePresenter {
        void getHotCatetory();
        void getHotGoods(String cateTwoLevId,int page, int pageSize);
        void getShopCategory();
    }

    interface View extends BaseView<Presenter> {
        void setHotShopCatroy(List<HotCatoryBean> data);
        void setHotGoods(MedGoodBean datas);
        /**
         * Menu entries come back as AppMenusBean, the same type VillageShopContract uses for its
         * menu.
         */
        void setShopCatroy(List<AppMenusBean> first) ;
    }
}
