/*
 * Fills a medicine list screen from memory with no request; nothing happens until getData runs,
 * and its store, category and paging arguments are not read.
 */
package com.brirovel.agent.presenter.imp.shop.medicineshop;

import com.brirovel.agent.entity.shop.medicineshop.SystomMedicineBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.SystomMedicineListContract;

import java.util.ArrayList;
import java.util.List;

public class SystomMedicineListPresenter implements SystomMedicineListContract.Presenter {

    private final SystomMedicineListContract.View view;

    public SystomMedicineListPresenter(SystomMedicineListContract.View view) {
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
        List<SystomMedicineBean> list=new ArrayList<>();
        // The indices 4 through 19 give 16 default beans; passing list.size() as the total makes
        // the total and the list length both 16.
        for (int i=4;i<20;i++){
            list.add(new SystomMedicineBean());
        }
        view.setData(list,list.size());
    }
}
