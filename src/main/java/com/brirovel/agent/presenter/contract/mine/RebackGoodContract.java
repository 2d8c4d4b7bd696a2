/*
 * Pairs a presenter that loads reback type options as DropDownItemBean entries and submits a
 * reback from an untyped String-to-Object map with a view for the options and for success.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.DropDownItemBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface RebackGoodContract {
    interface View extends BaseView<Presenter>{
        void setData(List<DropDownItemBean> lists);
        void onSuccess();
    }
    interface Presenter extends BasePresenter{
        void rebackGood(Map<String,Object> map);
        void getRebackType();
    }
}
