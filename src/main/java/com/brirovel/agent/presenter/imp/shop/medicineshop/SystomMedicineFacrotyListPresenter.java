/*
 * Fills a factory list screen from memory; start is empty, so nothing is shown until getData is
 * called, and getData ignores its store, category and paging arguments.
 */
package com.brirovel.agent.presenter.imp.shop.medicineshop;

import com.brirovel.agent.entity.shop.medicineshop.SystomMedicineFactoryBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.SystomMedicineFactoryListContract;

import java.util.ArrayList;
import java.util.List;

public class SystomMedicineFacrotyListPresenter implements SystomMedicineFactoryListContract.Presenter {

    private final SystomMedicineFactoryListContract.View view;

    public SystomMedicineFacrotyListPresenter(SystomMedicineFactoryListContract.View view) {
        this.view=view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(String storeId,String categoryId,int pageIndex,int pageSize) {
        List<SystomMedicineFactoryBean> list=new ArrayList<>();
        // The indices 4 through 19 yield 16 default beans, and the total passed to the view equals
        // that size, so the list length and the total are both 16.
        for (int i=4;i<20;i++){
            list.add(new SystomMedicineFactoryBean());
        }
        view.setData(list,list.size());
    }
}
