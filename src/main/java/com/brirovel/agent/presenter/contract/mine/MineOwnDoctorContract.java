/*
 * Pairs a presenter that pages through DoctorBean entries, with a loading flag, and a view that
 * receives each page along with an int count.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface MineOwnDoctorContract {
    interface View extends BaseView<Presenter>{
        void setDocs(List<DoctorBean> list, int count);
    }
    interface Presenter extends BasePresenter{
        void getDoctors(int page,int pageSize, boolean showLoadding);
    }
}
