/*
 * Pairs a presenter that loads AddrItemBean entries for a String level and a long parent id with a
 * view that receives the list.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface AddrItemContract {
    interface View extends BaseView<Presenter>{
        void setAddrs(List<AddrItemBean> datas);
    }
    interface Presenter extends BasePresenter{
        void getAddrLists(String level,long pid);
    }
}
