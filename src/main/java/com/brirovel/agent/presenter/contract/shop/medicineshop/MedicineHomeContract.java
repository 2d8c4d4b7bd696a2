/*
 * Pairs the medicine home presenter with its view, covering hot categories, a page of hot goods
 * for a second-level category, and the banner.
 */
package com.brirovel.agent.presenter.contract.shop.medicineshop;

import com.brirovel.agent.entity.shop.HotCatoryBean;
import com.brirovel.agent.entity.shop.medicineshop.MedGoodBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MedicineHomeContract {
    interface Presenter extends BasePresenter {
        void getHotCatetory();
        void getHotGoods(String cateTwoLevId,int page, int pageSize);
        void getBanner();
    }

    interface View extends BaseView<Presenter> {
        /**
         * The banner arrives as a list of plain strings, not as bean objects.
         */
        void setBanner(List<String> banner);
        void setHotShopCatroy(List<HotCatoryBean> data);
        void setHotGoods(MedGoodBean datas);
    }
}
