/*
 * Presenter for a menu editing screen. It builds a grouped menu set, tells the view which entries
 * are active, and on save returns the chosen entries' menu data. The constructor registers with
 * the view and then calls start, which runs loadActiveMenu. The view therefore gets both update
 * calls before the constructor returns, and must be ready for them when it creates this presenter.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.ActiveMenuSetBean;
import com.brirovel.agent.entity.shop.AllMenuSetBean;
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.presenter.contract.shop.MineActiveMenuContract;

import java.util.ArrayList;
import java.util.List;

public class MineActiveMenuPresenter implements MineActiveMenuContract.Presenter {

    private MineActiveMenuContract.View mView;

    public MineActiveMenuPresenter(MineActiveMenuContract.View mView){
        this.mView = mView;
        this.mView.setPresenter(this);

        start();
    }

    @Override
    public void start() {
        loadActiveMenu();
    }

    @Override
    public void finish() {

    }



    @Override
    public void loadActiveMenu() {
        //活动中的模块
        List<ActiveMenuSetBean> activeModules = new ArrayList<>();
        //所有模块
        List<AllMenuSetBean> allModules = new ArrayList<>();
        // Four groups of seven entries are generated, and only index 1 in each group is active.
        // activeModules therefore ends with four entries, the same objects held inside the groups.
        // Ids join the prefix with i and j; names put a dash between i and j.
        for (int i=0;i<4;i++){
            AllMenuSetBean module = new AllMenuSetBean();
            module.setTitle("类目"+i);
            List<ActiveMenuSetBean> menus = new ArrayList<>();
            for (int j=0;j<7;j++){
                ActiveMenuSetBean menu = new ActiveMenuSetBean();
                if (j==1){
                    menu.setActive(true);
                }else {
                    menu.setActive(false);
                }

                AppMenusBean appMenusBean = new AppMenusBean();
                appMenusBean.setResKey("health_record_icon");
                appMenusBean.setId("类目" + i + j);
                appMenusBean.setName("类目"+i+"-"+j);

                menu.setMenusBean(appMenusBean);
                if (menu.isActive()){
                    activeModules.add(menu);
                }
                menus.add(menu);
            }
            module.setMenusBean(menus);
            allModules.add(module);
        }

        // The active list is sent to the view before the grouped list.
        mView.updateActiveModules(activeModules);
        mView.updateIdleModules(allModules);
    }


    /**
     * 保存菜单
     * @param modules
     */
    @Override
    public void saveMenus(List<ActiveMenuSetBean> modules){

        // Copies each entry's AppMenusBean in input order, so an empty input gives the view an
        // empty list.
        List<AppMenusBean> appMenusBeans = new ArrayList<>();
        for (int i=0;i<modules.size();i++){
            appMenusBeans.add(modules.get(i).getMenusBean());
        }
        mView.onSaveOk(appMenusBeans);
    }
}
