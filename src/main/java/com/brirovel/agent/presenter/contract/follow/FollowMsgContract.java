/*
 * Declares a paged message list: the presenter is asked for a page of a given size, and the view
 * receives SysMsgBean items together with a count.
 */
package com.brirovel.agent.presenter.contract.follow;

import com.brirovel.agent.entity.mine.SysMsgBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface FollowMsgContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<SysMsgBean> dataBeans, int count);
    }

    interface Presenter extends BasePresenter {
        void getLists(int page,int pageSize,
                      boolean isFirst);
    }
}
