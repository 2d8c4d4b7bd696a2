/*
 * Contract for a message list: the presenter fetches by an id string and a long value, and the
 * view receives MessageInfo entries from the chat UI library.
 */
package com.brirovel.agent.presenter.contract.HealthConsult;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface ChatContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<MessageInfo> data);
    }

    interface Presenter extends BasePresenter {
        void getData(String docID,long time);
    }
}
