/*
 * Pairs a parameterless load request with a view that receives a list of MineAddrBean entries.
 * Neither side carries paging or a total count.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.MineAddrBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineAddrContract {
    interface View extends BaseView<Presenter>{
        void setAddrs(List<MineAddrBean> lists);
    }
    interface Presenter extends BasePresenter{
        void getAddrLists();
    }
}
