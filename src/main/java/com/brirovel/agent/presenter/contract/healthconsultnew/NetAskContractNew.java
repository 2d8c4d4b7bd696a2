package com.brirovel.agent.presenter.contract.healthconsultnew;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Submits an online consultation; the view is told only of success.
 */
public interface NetAskContractNew {
    interface View extends BaseView<Presenter> {
        void onSuccess();
    }

    interface Presenter extends BasePresenter {
        /**
         * 提交问诊
         * @param context 问题描述
         * @param sicklist 病例记录
         * @param officeId 科室id
         * @param doctorId 医生id
         * @param list 类型 type 视/音/图
         */
        void subdata(String context, String sicklist, long officeId, long doctorId,  List<LocalMedia> list);
    }
}
