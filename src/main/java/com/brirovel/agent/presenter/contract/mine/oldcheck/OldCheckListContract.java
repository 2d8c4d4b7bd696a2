/*
 * Requests OldCheckListBean pages by page number, page size and an isShowDialog flag, and the View
 * receives each page's list together with an int total.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface OldCheckListContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int pageSize, boolean isShowDialog);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<OldCheckListBean> data,int total);
    }
}
