/*
 * Pairs a presenter that pages through SysMsgBean entries, with a showLoading flag, and a view
 * that receives each page and the total count.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.SysMsgBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SystemMsgContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<SysMsgBean> lists, int total);
    }
    interface Presenter extends BasePresenter {
        void getLists(int page,int pageSize,boolean showLoading);
    }
}
