/*
 * Pairs a presenter asked for one community's categories, keyed by its id, with a view that
 * receives them as a list of ShopCateFahterBean.
 */
package com.brirovel.agent.presenter.contract.shop.community;

import com.brirovel.agent.entity.shop.ShopCateFahterBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface CommunityStoreCateContract {
    interface Presenter extends BasePresenter {
        void getCates(String communityId);
    }

    interface View extends BaseView<Presenter> {
        void setCates(List<ShopCateFahterBean> beans);
    }
}
