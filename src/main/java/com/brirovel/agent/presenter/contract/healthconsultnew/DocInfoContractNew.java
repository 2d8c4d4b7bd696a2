/*
 * Declares a doctor profile contract in which the presenter loads one doctor's info, collect state
 * and paged comments, and adds or removes a collect, with each result going to its own view
 * callback.
 */
package com.brirovel.agent.presenter.contract.healthconsultnew;

import com.brirovel.agent.entity.healthconsult.CommentBean;
import com.brirovel.agent.entity.healthconsult.DoctorInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface DocInfoContractNew {
    interface View extends BaseView<Presenter> {

        /**
         * Both success callbacks carry no data, so the view knows which action finished only from
         * which callback is called.
         */
        void delSuccess();
        void addSuccess();
        /**
         * 设置医生信息
         */
        void setDocInfo(DoctorInfoBean bean);

        /**
         * 设置医生是否收藏
         */
        void setCollect(double isCollect);

        /**
         * 设置医生评论
         */
        void setComments(List<CommentBean> list, int total);

    }

    /**
     * addCollect and delCollect take a docId, while the query methods below take a deptDoctorId.
     */
    interface Presenter extends BasePresenter {
        void addCollect(String docId);

        void delCollect(String docId);

        /**
         * 获取医生信息
         * @param deptDoctorId
         */
        void getDocInfo(String deptDoctorId);


        /**
         * 查询是否收藏
         * @param deptDoctorId
         */
         void getCollect(String deptDoctorId);


        /**
         * 获取评论
         * @param deptDoctorId
         */
        void getComments(int page, int pageSize, String deptDoctorId, boolean isFirst);

    }
}
