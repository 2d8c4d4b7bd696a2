/*
 * Presenter for a family member's report screen. getData fires two GET requests, threshold info
 * and current report, and zips them so the view is updated once with both results; getNewExamList
 * fetches exam data on its own. Every request goes through HttpCall with the view's context cast
 * to RxAppCompatActivity, and all results reach the screen through the view's setter methods.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.entity.familylove.FamilyReportBean;
import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.familylove.FamilyReportContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class FamilyReportPresenter implements FamilyReportContract.Presenter {
    private final FamilyReportContract.View view;

    public FamilyReportPresenter(FamilyReportContract.View view) {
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
    public void getData(String personId) {
        // Each request is its own api object, and personId is captured by both anonymous classes,
        // so it must stay effectively final.
        GetApi api = new GetApi() {
            @Override
            public rx.Observable getObservable(HttpGetService service) {
                return service.getThresholdInfo(personId);
            }
        };
        GetApi api1 = new GetApi() {
            @Override
            public rx.Observable getObservable(HttpGetService service) {
                return service.getCurrentReport(personId);
            }
        };

        // zip waits until each request has emitted and combines their first results in a single
        // call. One slow request therefore delays the whole update, and a failure in either one
        // reaches the listener as an error rather than as a partial result.
        Observable.zip(
                HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class),
                HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api1, HttpResult.class),
                new Func2<HttpResult, HttpResult, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> call(HttpResult thresholdResult, HttpResult reportResult) {
                        Map<String, Object> map = new HashMap<>();
                        // Both codes must be 200 for anything to be parsed; if either fails the
                        // map stays empty, which onNext below treats as an error.
                        if (thresholdResult.getCode() == 200 && reportResult.getCode() == 200) {
                            ThresholdBean thresholdBean = Utils.parseObjectToEntry(thresholdResult.getData(), ThresholdBean.class);
                            FamilyReportBean famliy = Utils.parseObjectToEntry(reportResult.getData(), FamilyReportBean.class);
                            // HashMap keeps null values, so if parsing returns null the key is
                            // still present and size stays 2. The null checks in onNext then take
                            // over.
                            map.put("threshold", thresholdBean);
                            map.put("data", famliy);
                        }
                        return map;
                    }
                }
        ).subscribe(new BaseHttpListener<Map<String, Object>>(view.getContext(), "") {
            @Override
            public void onNext(Map<String, Object> map) {
                if (map.size() > 0) {
                    ThresholdBean thresholdBean = (ThresholdBean) map.get("threshold");
                    FamilyReportBean famliy = (FamilyReportBean) map.get("data");

                    // A missing threshold is replaced by a fresh ThresholdBean so the view still
                    // gets the report. A missing report instead clears the view with two nulls and
                    // shows no toast.
                    if (thresholdBean == null) {
                        thresholdBean = new ThresholdBean();
                    }
                    if (famliy == null) {
                        view.setDatas(null, null);
                    } else {
                        view.setDatas(famliy, thresholdBean);
                    }
                } else {
                    // An empty map means at least one request returned a non-200 code. The view is
                    // cleared and a generic toast is shown instead of either server message.
                    view.setDatas(null, null);
                    ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                }
            }
        });
    }


    @Override
    public void getHisData(String personId, String timeType) {

    }

    @Override
    public void getTimeLists(String userid) {

    }

    @Override
    public void getNewExamList() {
        GetApi api = new GetApi() {
            @Override
            public rx.Observable getObservable(HttpGetService service) {
                return service.getNewxyqzbsList();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),
                api,
                HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    //解析数据
                    @Override
                    public void onNext(HttpResult result) {
                        // On 200 the payload is parsed as one ZYExamBean; otherwise the server
                        // message is shown and the view is left unchanged.
                        if (result.getCode() == 200) {
                            ZYExamBean examBean = Utils.parseObjectToEntry(result.getData(), ZYExamBean.class);
                            view.setExamData(examBean);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }


}
