/*
 * Loads and saves active menu settings; the View receives idle AllMenuSetBean and active
 * ActiveMenuSetBean lists, and AppMenusBean items on save.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.brirovel.agent.entity.shop.ActiveMenuSetBean;
import com.brirovel.agent.entity.shop.AllMenuSetBean;
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineActiveMenuContract {
    interface Presenter extends BasePresenter {

        void loadActiveMenu();
        void saveMenus(List<ActiveMenuSetBean> activeMenuSetBeans);
    }

    /**
     * Qualifies the Presenter as MineActiveMenuContract.Presenter, which names the same nested
     * type the other contracts reference unqualified.
     */
    interface View extends BaseView<MineActiveMenuContract.Presenter> {
        void updateIdleModules(List<AllMenuSetBean> allMenuSetBeanList);
        void updateActiveModules(List<ActiveMenuSetBean> activeMenuSetBeans);
        void onSaveOk(List<AppMenusBean> appMenusBeans);
    }
}
