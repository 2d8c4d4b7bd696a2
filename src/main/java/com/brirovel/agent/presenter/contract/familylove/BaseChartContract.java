/*
 * Declares a presenter that takes its request parameters as a map, and a view that receives chart
 * data as MPAndroidChart Entry lists.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface BaseChartContract {
    interface Presenter extends BasePresenter {
        void getData(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        /**
         * The outer list holds several separate lists of Entry values.
         */
        void setDatas(List<List<Entry>> datas);
    }
}
