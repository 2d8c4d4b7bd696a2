/*
 * Handles two collections side by side, goods (CollectBean) and stores (CollectStoreBean). Each
 * has its own paged load with a showLoading flag and its own delete by a list of String ids. Each
 * also has its own view callbacks for results with a separate total and for delete success.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.mine.CollectBean;
import com.brirovel.agent.entity.mine.CollectStoreBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineCollectContract {
    interface View extends BaseView<Presenter>{
        void setDatas(List<CollectBean> lists,int total);
        void setStoreDatas(List<CollectStoreBean> lists,int total);
        void delGoodSuccess();
        void delStroeSuccess();
    }
    interface Presenter extends BasePresenter{
        void getLists(int page,int pageSize,boolean showLoading);
        void getStoreLists(int page,int pageSize,boolean showLoading);
        void delGoodCollect(List<String> ids);
        void delStoreCollect(List<String> ids);
    }
}
