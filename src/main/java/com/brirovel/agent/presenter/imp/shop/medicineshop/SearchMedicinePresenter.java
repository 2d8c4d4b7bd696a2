/*
 * Gives the medicine search screen its history groups without any request; start is empty, so the
 * view must call getData itself to get content.
 */
package com.brirovel.agent.presenter.imp.shop.medicineshop;

import com.brirovel.agent.entity.shop.medicineshop.MedicineHisBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.SearchMedicineContract;

import java.util.ArrayList;
import java.util.List;

public class SearchMedicinePresenter implements SearchMedicineContract.Presenter {

    private final SearchMedicineContract.View view;

    public SearchMedicinePresenter(SearchMedicineContract.View view) {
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
    public void getData() {
        List<MedicineHisBean> list=new ArrayList<>();
        // This builds six groups for i from 4 to 9, and group i holds i default items, so the
        // group sizes run 4, 5, 6, 7, 8 and 9, for a total of 39 items.
        for (int i=4;i<10;i++){
            MedicineHisBean bean=new MedicineHisBean();
            List<MedicineHisBean.MedicineHisItemBean> ls=new ArrayList<>();

            for (int j=0;j<i;j++){
                MedicineHisBean.MedicineHisItemBean medicineHisItemBean=new MedicineHisBean.MedicineHisItemBean();
                ls.add(medicineHisItemBean);
            }

            bean.setLists(ls);

            list.add(bean);
        }
        view.setData(list);
    }
}
