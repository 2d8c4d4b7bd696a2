/*
 * Fetches blood sugar readings for the session user and passes them to the view as a single chart
 * series. On a 200 reply each reading becomes one entry, with its list position as x, its
 * converted value as y, and its date attached. Any other code shows the server message as a toast.
 * Request errors go to BaseHttpListener's default handling.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.agent.entity.familylove.BloodSugurBean;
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

public class BloodSugarChartPresenter implements BaseChartContract.Presenter {
    private final BaseChartContract.View view;

    public BloodSugarChartPresenter(BaseChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(final Map<String, Object> param) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.chartxt(param);
            }
        };
        // The request is marked as needing a session before HttpCall sends it. The view's context
        // must be an RxAppCompatActivity for the cast below.
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            List<List<Entry>> datas = new ArrayList<>();

                            List<BloodSugurBean> restList = Utils.parseObjectToListEntry(result.getData(), BloodSugurBean.class);
                            List<Entry> dataList = new ArrayList<>();
                            // x is the reading's position in the server list. For example, a
                            // second reading whose value converts to 6.1 becomes the entry (1,
                            // 6.1), with that reading's date stored as its xValue.
                            for (int i = 0; i < restList.size(); i++) {
                                BloodSugurBean bloodSugar = restList.get(i);
                                Entry entry = new Entry(i, Utils.toFloat(bloodSugar.getValue()));
                                entry.setxValue(bloodSugar.getDate());
                                dataList.add(entry);
                            }
                            // Only one series is wrapped, so the view always gets a list of size
                            // one. When the server returns no readings, that series is simply
                            // empty.
                            datas.add(dataList);

                            view.setDatas(datas);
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
