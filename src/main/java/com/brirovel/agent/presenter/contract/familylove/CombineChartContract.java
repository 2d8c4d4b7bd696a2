/*
 * Declares the same map-driven request as the base chart contract, but the view receives two lists
 * in one call: line Entry points and BarEntry bars from MPAndroidChart.
 */
package com.brirovel.agent.presenter.contract.familylove;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface CombineChartContract {
    interface Presenter extends BasePresenter {
        void getData(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<Entry> lineEntries, List<BarEntry> barEntries);
    }
}
