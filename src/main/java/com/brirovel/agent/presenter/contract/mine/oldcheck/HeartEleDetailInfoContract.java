/*
 * Requests heart data with one id, and the View's setDatas receives a List of HeartElcBean
 * together with a separate url string in the same call.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.HeartElcBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface HeartEleDetailInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<HeartElcBean> list,String url);
    }
}
