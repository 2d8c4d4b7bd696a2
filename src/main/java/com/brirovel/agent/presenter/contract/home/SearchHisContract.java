/*
 * Pairs a presenter that reads, clears and adds history words and fetches hot words with a view
 * that takes them as String lists.
 */
package com.brirovel.agent.presenter.contract.home;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface SearchHisContract {
    interface Presenter extends BasePresenter{
        void getData();
        void delData();
        void addData(String word);
        void getHotHis();
    }
    interface View extends BaseView<Presenter>{
        void setData(List<String> hisWord);
        /**
         * Takes no argument, so it does not say which presenter call has finished.
         */
        void onSuccess();
        void setHotData(List<String> hotWord);
    }
}
