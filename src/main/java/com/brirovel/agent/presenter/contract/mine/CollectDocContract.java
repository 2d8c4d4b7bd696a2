/*
 * Pairs a presenter that pages through CollectDocBean entries and deletes several collections at
 * once by a list of String ids with a view that receives each page, the total and delete success.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.CollectDocBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface CollectDocContract {
    interface View extends BaseView<Presenter>{
        void setDatas(List<CollectDocBean> lists, int total);
        void delSuccess();
    }
    interface Presenter extends BasePresenter{
        void getLists(int page,int pageSize,boolean showLoading);
        void delCollect(List<String> ids);
    }
}
