/*
 * Contract for submitting a question: subdata sends text, a wzid string, doctor and hospital ids
 * as longs, and LocalMedia picture picks. The view learns only of success through onSuccess.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface NetAskContract {
    interface View extends BaseView<NetAskContract.Presenter> {
        void onSuccess();
    }

    interface Presenter extends BasePresenter {
        void subdata(String content, String wzid, long doctorid, long hosid, List<LocalMedia> selectPicLocation);
    }

}
