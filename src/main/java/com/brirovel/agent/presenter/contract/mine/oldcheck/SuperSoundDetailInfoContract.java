/*
 * Requests ultrasound detail with one id, and the View's setDatas accepts a single SuperSoundBean
 * rather than a list.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.SuperSoundBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface SuperSoundDetailInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(SuperSoundBean data);
    }
}
