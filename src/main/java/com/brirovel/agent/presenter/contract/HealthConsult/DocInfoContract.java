/*
 * Contract for a doctor detail screen: profile, work types, paged comments and a collect state.
 * getWorkType takes a DoctorInfoBean rather than an id, so callers need a loaded profile first,
 * such as the one passed to setDocInfo.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.entity.healthconsult.CommentBean;
import com.brirovel.agent.entity.healthconsult.DocWorBean;
import com.brirovel.agent.entity.healthconsult.DoctorInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface DocInfoContract {
    interface View extends BaseView<DocInfoContract.Presenter> {
        void setDocInfo(DoctorInfoBean data);
        void setWorkType(List<DocWorBean> data);
        void setComments(List<CommentBean> data);
        /**
         * The collect figure arrives as a double, not an int.
         */
        void setCollect(double count);
        /**
         * addSuccess and delSuccess carry no data; they only report that the add or remove call
         * finished.
         */
        void addSuccess();
        void delSuccess();
    }

    interface Presenter extends BasePresenter {
        void getDocInfo(String docID);
        void getWorkType(DoctorInfoBean data);
        void getComments(int page,int size,String docID);
        void getCollect(String docID);
        void addCollect(String docID);
        void delCollect(String docID);
    }

}
