/*
 * Supplies the medicine category screen entirely from memory; this presenter makes no request.
 * Construction registers with the view and pushes the eight-item category menu. getHotGoods and
 * getHotCatetory fill the same view shapes as MedicineHomePresenter with identical fixed content.
 */
package com.brirovel.agent.presenter.imp.shop.medicineshop;

import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.entity.shop.HotCatoryBean;
import com.brirovel.agent.entity.shop.medicineshop.MedGoodBean;
import com.brirovel.agent.presenter.contract.shop.medicineshop.RxMedicineContract;

import java.util.ArrayList;
import java.util.List;

public class RxMedicinePresenter implements RxMedicineContract.Presenter {

    private final RxMedicineContract.View view;

    public RxMedicinePresenter(RxMedicineContract.View view) {
        this.view=view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        getShopCategory();
    }

    @Override
    public void finish() {

    }

    @Override
    public void getShopCategory() {
        // Each entry pairs a label with an icon resource name and an id. The ids follow list
        // order, so position p holds id p+1, running from 1 to 8.
        List<AppMenusBean> list=new ArrayList<>();
        list.add(new AppMenusBean("慢病用药","blood_press_data_icon","1"));
        list.add(new AppMenusBean("男科用药","blood_sugar_data_icon","2"));
        list.add(new AppMenusBean("皮肤用药","heart_rate_data_icon","3"));
        list.add(new AppMenusBean("消化系统","heart_ecg_data_icon","4"));
        list.add(new AppMenusBean("风湿骨痛","move_step_data_icon","5"));
        list.add(new AppMenusBean("肝胆用药","body_temp_data_icon","6"));
        list.add(new AppMenusBean("妇科用药","body_weight_data_icon","7"));
        list.add(new AppMenusBean("心脑血管","sleep_data_icon","8"));

        view.setShopCatroy(list);
    }

    @Override
    public void getHotGoods(String categoryId,int pageIndex,int pageSize) {
        // The arguments are not read: the result is always ten default-constructed goods with a
        // count of 20.
        MedGoodBean bean=new MedGoodBean();
        List<MedGoodBean.GoodBean> list=new ArrayList<>();
        for (int i=0;i<10;i++){
            MedGoodBean.GoodBean bea=new MedGoodBean.GoodBean();
            list.add(bea);
        }

        bean.setCount(20);
        bean.setList(list);

        view.setHotGoods(bean);
    }

    @Override
    public void getHotCatetory() {
        List<HotCatoryBean> list=new ArrayList<>();

        // The entry with id -1 comes first and is the only one selected, followed by ids 0 to 9
        // with prefixed names.
        HotCatoryBean bean1=new HotCatoryBean();
        bean1.setId("-1");
        bean1.setSelect(true);
        bean1.setName("精选商品");
        list.add(bean1);

        for (int i=0;i<10;i++){
            HotCatoryBean bean=new HotCatoryBean();
            bean.setId(""+i);
            bean.setSelect(false);
            bean.setName("分类"+i);
            list.add(bean);
        }
        view.setHotShopCatroy(list);
    }
}
