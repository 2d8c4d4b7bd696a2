package com.brirovel.agent.presenter.contract.healthconsultnew;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

/**
 * 健康咨询(新)
 */
public interface HealthConsultContractNew {
    /**
     * Doctor list and hot departments for the new health consult screen.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 医生数据
         * @param list 医生集合
         * @param count 总数
         */
        void setDocs(List<DoctorBean> list, int count);

        /**
         * 设置科室数据
         */
        void setDepartData(List<OfficeBean.OfficeRoomBean> list);
    }

    /**
     * Both doctor lists and hot departments are requested through this presenter.
     */
    interface  Presenter extends BasePresenter {
        /**
         * 获取医生数据
         * @param currentPageNo 当前页
         * @param pageSize 每页条目数
         * @param officeName 科室名称
         */
        void getDoctors(int currentPageNo,int pageSize,String officeName,boolean is);

        /**
         * 获取热门问诊科室
         */
        void getHotDepart();
    }
}
