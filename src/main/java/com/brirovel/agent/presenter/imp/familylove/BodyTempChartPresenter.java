/*
 * Fills the temperature chart with generated values and makes no network call: getData ignores
 * param and passes the view one series of 20 points.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.agent.presenter.contract.familylove.BaseChartContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BodyTempChartPresenter implements BaseChartContract.Presenter {
    private final BaseChartContract.View view;

    public BodyTempChartPresenter(BaseChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(Map<String, Object> param) {
        List<List<Entry>> datas = new ArrayList<>();
        List<Entry> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Math.random returns a value in [0, 1), so each y falls in [36, 41), while x runs
            // from 0 to 19.
            float value = (float) (36f+Math.random()*5f);
            list.add(new Entry(i, value));
        }
        datas.add(list);
        view.setDatas(datas);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
