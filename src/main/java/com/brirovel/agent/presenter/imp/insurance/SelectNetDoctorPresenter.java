/*
 * Fills a doctor-selection view with lists built locally rather than fetched from a server.
 * getData ignores its search, department, time and paging arguments and always returns four
 * doctors that share one avatar address, with a total of 4. getTimes returns a department list
 * whose first entry is preselected.
 */
package com.brirovel.agent.presenter.imp.insurance;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.contract.insurance.SelectNetDoctorContract;

import java.util.ArrayList;
import java.util.List;

public class SelectNetDoctorPresenter implements SelectNetDoctorContract.Presenter{
    private final SelectNetDoctorContract.View view;

    public SelectNetDoctorPresenter(SelectNetDoctorContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void start() {

    }

    @Override
    public void getData(String keywords, String officeId, String targetTime, int pageIdx, int pageSize) {
        List<DoctorBean> list = new ArrayList<>();
        // Names run from 医生0 to 医生3; the count 4 passed below matches the loop bound.
        for (int i=0;i<4;i++){
            DoctorBean bean = new DoctorBean();
            bean.setAvatar("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1587877880&di=2c0a6efe58988238e935ebb4899c1417&src=http://a0.att.hudong.com/78/52/01200000123847134434529793168.jpg");
            bean.setReal_name("医生"+i);
            list.add(bean);
        }
        view.setData(list,4);
    }

    @Override
    public void getTimes() {
        List<OfficeBean> list = new ArrayList<>();
        // The leading all-departments entry is the only one marked selected; ten numbered
        // departments follow, eleven entries in all.
        OfficeBean bean0 = new OfficeBean();
        bean0.setName("全部科室");
        bean0.setSelect(true);
        list.add(bean0);
        for (int i=0;i<10;i++){
            OfficeBean bean = new OfficeBean();
            bean.setName("科室"+i);
            list.add(bean);
        }
        view.setTimes(list);
    }

    @Override
    public void finish() {

    }
}
