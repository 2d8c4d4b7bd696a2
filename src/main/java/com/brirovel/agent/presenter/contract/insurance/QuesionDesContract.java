/*
 * Pairs a presenter that submits a question with a view that is told only of success.
 */
package com.brirovel.agent.presenter.contract.insurance;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface QuesionDesContract {
    interface Presenter extends BasePresenter{
        /**
         * Takes title and context text, two long ids and a list of LocalMedia entries from
         * com.luck.picture.lib.
         */
        void subdata(String title,String context, long officeId, long drId, List<LocalMedia> list);
    }
    interface View extends BaseView<Presenter>{
        void onSuccess();
    }
}
