/*
 * Pairs a presenter that pages through records of an int type and loads one detail by String
 * classId with a view that takes the AskRecordListBean page and the LightMedicalBean detail.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface MineAskContract {
    interface View extends BaseView<Presenter> {
        void setChatData(LightMedicalBean bean);
        void setMedicineLists(AskRecordListBean bean);
    }
    interface Presenter extends BasePresenter {
        void getRecords(int page,int pageSize,int type,boolean showLoading);
        void getLightMedicalDetail(String classId);
    }
}
