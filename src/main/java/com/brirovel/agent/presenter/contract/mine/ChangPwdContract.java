/*
 * Pairs a presenter that saves two String values with a view that has a single parameterless
 * success callback.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface ChangPwdContract {
    interface View extends BaseView<Presenter>{
        void success();
    }
    interface Presenter extends BasePresenter{
        void saveData(String s1,String s2);
    }
}
