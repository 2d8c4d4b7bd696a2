/*
 * Pairs a parameterless version check with a view that receives the VersionBean, the same pair of
 * calls that HomeContract declares.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.VersionBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface SettingContract {
    interface View extends BaseView<Presenter>{
        void setVersion(VersionBean bean);
    }
    interface Presenter extends BasePresenter{
        void checkVersion();
    }
}
