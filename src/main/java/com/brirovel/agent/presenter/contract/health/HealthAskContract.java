/*
 * Declares a submit-only contract: the presenter takes text, picked LocalMedia items and a type
 * string, and the view gets a bare onSuccess callback.
 */
package com.brirovel.agent.presenter.contract.health;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface HealthAskContract {
    interface View extends BaseView<Presenter> {
        void onSuccess();
    }

    interface Presenter extends BasePresenter {
        void subdata(String text, List<LocalMedia> list, String type);
    }
}
