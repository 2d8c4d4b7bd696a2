/*
 * Pairs a presenter that loads the current ThresholdBean and submits new values as an untyped
 * String-to-Object map with a view for the loaded data and for success.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.Map;

public interface SetAlarmRangeContract {
    interface View extends BaseView<Presenter>{
        void success();
        void setData(ThresholdBean bean);
    }
    interface Presenter extends BasePresenter{
        void submitData(Map<String,Object> map);

        void getData();
    }
}
