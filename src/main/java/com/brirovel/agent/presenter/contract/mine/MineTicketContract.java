/*
 * Pairs a presenter that pages through UseTicketBean entries, filtered by a String userStatus,
 * with a view that receives each page plus the total count.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineTicketContract {
    interface View extends BaseView<Presenter>{
        void setDatas(List<UseTicketBean>lists,int total);
    }
    interface Presenter extends BasePresenter{
        void getLists(int page,int pageSize, String userStatus,boolean showLoading);
    }
}
