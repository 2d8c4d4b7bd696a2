/*
 * Declares a presenter that fetches records for one user a page at a time, given a page number and
 * a page size. The view receives a FamilyRecordBean list.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.brirovel.agent.entity.familylove.FamilyRecordBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FamilyRecordContract {
    interface Presenter extends BasePresenter {
        void getData(String userId,int page,int pageSize);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<FamilyRecordBean> datas);
    }
}
