package com.brirovel.agent.presenter.contract.healthconsultnew;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

/**
 * Hospital detail screen: hospital info, favourite state and its doctors, paged.
 */
public interface HosInfoContractNew {
    interface View extends BaseView<Presenter> {
        /**
         * 删除成功
         */
        void delSuccess();

        /**
         * 收藏成功
         */
        void addSuccess();

        /**
         * 医院信息
         * @param bean
         */
        void setData(HospitalListBean.ListBean bean);

        /**
         * 设置是否收藏
         * @param value
         */
        void setCollect(double value);


        /**
         *  设置数据
         *  @param datas 数据
         * @param countDoc 总数
         */
        void setDocs(List<DoctorBean> datas, int countDoc);
    }

    /**
     * The favourite calls take hospitalId, while the info and favourite queries take companyId.
     */
    interface Presenter extends BasePresenter {
        /**
         * 删除收藏
         * @param hospitalId
         */
        void  delCollect(String hospitalId);

        /**
         * 添加收藏
         * @param hospitalId
         */
        void addCollect(String hospitalId);
        /**
         * 获取医院信息
         * @param companyId
         */
        void getData(String companyId);

        /**
         * 获取是否收藏
         * @param companyId
         */
        void getCollect(String companyId);


        /**
         * 获取医院对应医生
         * @param currentPageNo 当前页
         * @param pageSize 每页条目数
         * @param companyId 医院id
         * @param officeName 科室名称
         */
        void getDoctors(int currentPageNo,int pageSize,String companyId,String officeName,boolean is);

    }
}
