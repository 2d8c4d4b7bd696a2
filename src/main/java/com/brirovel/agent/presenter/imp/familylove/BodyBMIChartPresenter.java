/*
 * Fetches weight and BMI readings for the session user and builds two parallel series: line
 * entries for weight and bar entries for BMI. On a 200 reply both series go to the view in one
 * setDatas call. Any other code shows the server message as a toast. This presenter uses
 * CombineChartContract rather than the single-list BaseChartContract, because the view takes two
 * series of different entry types.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brirovel.agent.entity.familylove.WeigthBMIBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.familylove.CombineChartContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class BodyBMIChartPresenter implements CombineChartContract.Presenter {

    private final CombineChartContract.View view;

    public BodyBMIChartPresenter(CombineChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(final Map<String, Object> par) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.charttz(par);
            }
        };
        // The request is flagged as needing a session. The view's context must be an
        // RxAppCompatActivity, or the cast below throws.
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // This list is never filled or passed on; the two typed lists below
                            // carry the result.
                            List<List<Entry>> datas = new ArrayList<>();

                            List<WeigthBMIBean> restList = Utils.parseObjectToListEntry(result.getData(), WeigthBMIBean.class);
                            ArrayList<Entry> weightEntries = new ArrayList<>();
                            ArrayList<BarEntry> bmiEntries = new ArrayList<>();
                            // Both lists grow together and use index i as x, so bar i and point i
                            // describe the same reading. For example, the third reading yields
                            // weight point (2, weight) and BMI bar (2, bmi). Only the weight
                            // entries get the date as their xValue.
                            for (int i = 0; i < restList.size(); i++) {
                                WeigthBMIBean weigthBMIBean = restList.get(i);
                                Entry entry = new Entry(i, Utils.toFloat(weigthBMIBean.getWeight()));
                                entry.setxValue(weigthBMIBean.getDate());
                                weightEntries.add(entry);
                                BarEntry barEntry = new BarEntry(i, Utils.toFloat(weigthBMIBean.getBmi()));
                                bmiEntries.add(barEntry);
                            }
                            view.setDatas(weightEntries, bmiEntries);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
