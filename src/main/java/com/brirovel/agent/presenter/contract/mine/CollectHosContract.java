/*
 * Pairs a presenter that pages through HospitalListBean.ListBean entries, with a showLoading flag,
 * and deletes by a list of String ids with a view that receives each page, the total and delete
 * success.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface CollectHosContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<HospitalListBean.ListBean> lists, int total);
        void delSuccess();
    }
    interface Presenter extends BasePresenter {
        void getLists(int page,int pageSize,boolean showLoading);
        void delCollect(List<String> ids);
    }
}
