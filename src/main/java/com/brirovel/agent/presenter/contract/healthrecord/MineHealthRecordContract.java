/*
 * Declares a health record contract with two separate requests: one loads a record by
 * userHealthRecordId into a HealthRecordBean, and the other loads the selectable options into a
 * HealthSelectBean.
 */
package com.brirovel.agent.presenter.contract.healthrecord;

import com.brirovel.agent.entity.mine.HealthRecordBean;
import com.brirovel.agent.entity.mine.HealthSelectBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface MineHealthRecordContract {
    interface View extends BaseView<Presenter> {
        /**
         * 设置数据
         * @param bean
         */
        void setData(HealthRecordBean bean);

        /**
         * 设置选项
         * @param bean
         */
        void setSelects(HealthSelectBean bean);
    }

    /**
     * getSelectData takes no record id, and the contract sets no order between the two requests.
     */
    interface Presenter extends BasePresenter {
        /**
         * 请求数据
         * @param userHealthRecordId
         */
        void getData(String userHealthRecordId);
         /**
         * 获取选项
         */
        void getSelectData();

    }
}
