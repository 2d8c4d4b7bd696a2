/*
 * Pairs a presenter that loads one record by String applyId with a view that receives it as a
 * RebackBean.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.RebackBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface RebackInfoContract {
    interface View extends BaseView<Presenter>{
        void setInfo(RebackBean bean);
    }
    interface Presenter extends BasePresenter{
        void getData(String applyId);
    }
}
