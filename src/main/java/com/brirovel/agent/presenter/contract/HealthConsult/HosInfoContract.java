/*
 * Contract for a hospital detail screen, following DocInfoContract's collect pattern. getData's
 * parameter is named docID yet fills a HospitalListBean.ListBean. Collect state comes back as a
 * double, and add or remove only signals completion.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface HosInfoContract {
    interface View extends BaseView<HosInfoContract.Presenter> {
        void setData(HospitalListBean.ListBean data);
        void setCollect(double count);
        void addSuccess();
        void delSuccess();
    }

    interface Presenter extends BasePresenter {
        void getData(String docID);
        void getCollect(String docID);
        void addCollect(String docID);
        void delCollect(String docID);
    }

}
