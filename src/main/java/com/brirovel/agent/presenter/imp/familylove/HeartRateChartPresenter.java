/*
 * Presenter for a heart-rate chart: it posts the caller's parameters with a session required,
 * converts the returned records into chart entries and gives them to the view as a list holding
 * one series. The view's context is cast to RxAppCompatActivity for the request. A non-200 reply
 * only shows the server message as a toast.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.agent.entity.familylove.BloodRateBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.familylove.BaseChartContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class HeartRateChartPresenter implements BaseChartContract.Presenter {
    private final BaseChartContract.View view;

    public HeartRateChartPresenter(BaseChartContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }


    @Override
    public void finish() {

    }

    @Override
    public void getData(final Map<String, Object> param) {
        BaseApi baseApi = new PostApi() {
            @Override
            public rx.Observable getObservable(HttpPostService service) {
                return service.chartxl(param);
            }
        };
        // The flag is set before call, so it is already on the api object when HttpCall handles
        // it.
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),
                baseApi,
                HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    //解析数据
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The view takes a list of series, but this chart fills only one, so
                            // lists holds exactly one element on success.
                            List<List<Entry>> lists = new ArrayList<>();
                            List<Entry> heartRateEntries;
                            List<BloodRateBean> diastoleBpBeans = Utils.parseObjectToListEntry(result.getData(), BloodRateBean.class);
                            heartRateEntries = new ArrayList<>();
                            for (int i = 0; i < diastoleBpBeans.size(); i++) {
                                BloodRateBean heartRate = diastoleBpBeans.get(i);
                                // The x position is the record's index, not its date, so points
                                // are evenly spaced: three records become entries at x 0, 1 and 2.
                                // The heart rate, converted to float, is the y value, and the date
                                // is attached through setxValue.
                                Entry entry = new Entry(i, Utils.toFloat(heartRate.getHeartPate()));
                                entry.setxValue(heartRate.getDate());
                                heartRateEntries.add(entry);
                            }
                            lists.add(heartRateEntries);
                            view.setDatas(lists);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

}
