/*
 * Pairs a presenter that pages through MineCommentBean entries for a String id, with a showLoading
 * flag, and a view that receives each page plus the total count.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.MineCommentBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineCommentListContract {
    interface View extends BaseView<Presenter>{
        void setData(List<MineCommentBean> lists,int total);
    }
    interface Presenter extends BasePresenter{
        void getData(String id,int page,int pageSize,boolean showLoading);
    }
}
