/*
 * Pairs a presenter that pages through RecordBean entries and deletes several at once by a list of
 * String ids with a view for each page, the total and delete success.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.RecordBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineRecordContract {
    interface View extends BaseView<Presenter>{
        void setDatas(List<RecordBean> lists, int total);
        void delSuccess();
    }
    interface Presenter extends BasePresenter{
        void getLists(int page,int pageSize,boolean showLoading);
        void delRrecord(List<String> ids);
    }
}
