/*
 * Fetches blood pressure readings for the session user and turns them into two chart series for
 * the view. On a 200 reply each reading becomes one systolic point and one diastolic point, both
 * with the same x index and date. The series go to the view in a list, diastolic first and
 * systolic second. Any other code shows the server message instead.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.agent.entity.familylove.BloodPressBean;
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

public class BloodPressChartPresenter implements BaseChartContract.Presenter {

    private final BaseChartContract.View view;

    public BloodPressChartPresenter(BaseChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(final Map<String, Object> param) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.chartxy(param);
            }
        };
        // The request is flagged as needing a session, like the other chart requests in this
        // package.
        api.setNeedSession(true);
        // The view's context must be an RxAppCompatActivity, or the cast throws.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            List<List<Entry>> datas = new ArrayList<>();
                            List<BloodPressBean> bloodPressBeans = Utils.parseObjectToListEntry(result.getData(), BloodPressBean.class);
                            List<Entry> dbpList = new ArrayList<>();//舒张压
                            List<Entry> sbpList = new ArrayList<>();//收缩压
                            // The loop index becomes the x value, so three readings give x = 0, 1
                            // and 2 in the order the server returned them. Each reading's date is
                            // stored on both of its entries through setxValue.
                            for (int i = 0; i < bloodPressBeans.size(); i++) {
                                BloodPressBean bloodPressBean = bloodPressBeans.get(i);
                                // Both pressures go through Utils.toFloat with 2 as a second
                                // argument, unlike the one-argument calls in the other chart
                                // presenters.
                                Entry sbpEntry = new Entry(i, Utils.toFloat(bloodPressBean.getSbp(), 2));
                                sbpEntry.setxValue(bloodPressBean.getDate());
                                Entry dbpEntry = new Entry(i, Utils.toFloat(bloodPressBean.getDbp(), 2));
                                dbpEntry.setxValue(bloodPressBean.getDate());
                                sbpList.add(sbpEntry);
                                dbpList.add(dbpEntry);
                            }
                            // The view reads the series by position: index 0 is diastolic and
                            // index 1 is systolic. Swapping these two adds swaps the lines.
                            datas.add(dbpList);
                            datas.add(sbpList);
                            view.setDatas(datas);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }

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
