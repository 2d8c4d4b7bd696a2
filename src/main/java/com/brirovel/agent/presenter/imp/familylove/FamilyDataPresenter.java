/*
 * Builds the fixed list of eight health-data categories and hands it to the view. Nothing is
 * fetched; each entry has a label, an icon resource, a number and a key string.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HomeHealthDataBean;
import com.brirovel.agent.presenter.contract.familylove.FamilyDataContract;

import java.util.ArrayList;
import java.util.List;

public class FamilyDataPresenter implements FamilyDataContract.Presenter {

    private final FamilyDataContract.View view;

    public FamilyDataPresenter(FamilyDataContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getTitleData() {
        List<HomeHealthDataBean> list = new ArrayList<>();

        // The view gets the entries in the order they are added here. The numbers follow that
        // order from 1 to 8, so a new category needs both a new number and a new key string. The
        // keys are all distinct, so a new one should not repeat any existing key.
        list.add(new HomeHealthDataBean("血压数据", R.mipmap.blood_press_data_icon, 1, "bloodpress"));
        list.add(new HomeHealthDataBean("血糖数据", R.mipmap.blood_sugar_data_icon, 2, "bloodsugar"));
        list.add(new HomeHealthDataBean("心率数据", R.mipmap.heart_rate_data_icon, 3, "heartrate"));
        list.add(new HomeHealthDataBean("心电数据", R.mipmap.heart_ecg_data_icon, 4, "hearteletric"));
        list.add(new HomeHealthDataBean("运动步数", R.mipmap.move_step_data_icon, 5, "walkstep"));
        list.add(new HomeHealthDataBean("体温数据", R.mipmap.body_temp_data_icon, 6, "bodytemp"));
        list.add(new HomeHealthDataBean("体重体脂", R.mipmap.body_weight_data_icon, 7, "bodybmi"));
        list.add(new HomeHealthDataBean("睡眠数据", R.mipmap.sleep_data_icon, 8, "sleep"));

        view.setTitles(list);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
