/*
 * Loads a family member's report history in two steps. getTimeLists fetches a list of time
 * entries, marks the first one as selected, and shortens each name. getHisData fetches a threshold
 * record and a report at the same time and passes both to the view in one call. For setTime, null
 * means failure and an empty list means no entries. getData, getNewExamList, start and finish do
 * nothing in this class.
 */
package com.brirovel.agent.presenter.imp.familylove;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.familylove.FamilyReportBean;
import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.familylove.FamilyReportContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class FamilyHisReportPresenter implements FamilyReportContract.Presenter {

    private final FamilyReportContract.View view;

    /**
     * Registers itself with the view through setPresenter, then calls start, which does nothing
     * here.
     */
    public FamilyHisReportPresenter(FamilyReportContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {


    }

    @Override
    public void getData(String s) {
    }

    //获取时间
    @Override
    public void getTimeLists(final String id) {
        final List<Map<String, Object>> data = new ArrayList<>();
        // With a null or empty id, this default request is used. Any other id replaces it with the
        // family variant, which adds the id and keeps the same first two arguments.
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getTimeLists(30, 1);
            }
        };
        GetApi finalApi = api;
        if (!TextUtils.isEmpty(id)) {
            finalApi = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService service) {
                    return service.getFamilyTimeLists(30, 1, id);
                }
            };
        }
        // The view's context must be an RxAppCompatActivity for this cast to succeed.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), finalApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // Assumes data holds a "list" array; a missing data object is
                            // reported to the view as a failure.
                            JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            if (jsonObject == null) {
                                view.setTime(null);
                                return;
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            List<TimeBean> mtimeList = Utils.parseObjectToListEntry(jsonArray, TimeBean.class);
                            // A null or empty list sends an empty list to the view, not null, so
                            // the view can tell "no entries" apart from a failed request.
                            if (mtimeList != null && mtimeList.size() > 0) {
                                try {
                                    for (int i = 0; i < mtimeList.size(); i++) {
                                        TimeBean timeBean = mtimeList.get(i);
                                        // Only the first entry, as ordered by the server, starts
                                        // selected. The others keep whatever flag the parser gave
                                        // them.
                                        if (i == 0) {
                                            timeBean.setSelect(true);
                                        }
                                        String dateName = timeBean.getName();
                                        // shortDate keeps everything after the first hyphen, so a
                                        // name "a-b-c" becomes "b-c". A name with no hyphen keeps
                                        // its full text, because indexOf returns -1 and substring
                                        // starts at 0. A null name throws here, and the catch then
                                        // sends null to the view.
                                        timeBean.setShortDate(dateName.substring(dateName.indexOf("-") + 1, dateName.length()));
                                    }
                                    view.setTime(mtimeList);
                                } catch (Exception e) {
                                    view.setTime(null);
                                }
                            } else {
                                view.setTime(new ArrayList<TimeBean>());
                            }
                        } else {
                            // A non-200 code reaches the view as null, the same as a missing data
                            // object, and no toast is shown here.
                            view.setTime(null);
                        }
                    }
                });
    }

    @Override
    public void getNewExamList() {

    }

    @Override
    public void getHisData(final String personId, final String id) {
        GetApi threAPI = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getThresholdInfo(personId);
            }
        };
        GetApi reportAPI = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getReportInfo(id);
            }
        };
        // zip waits for one result from each request before it calls the combiner. If either
        // request errors, the error goes to the listener's onError and the combiner never runs.
        Observable.zip(HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), threAPI, HttpResult.class), HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), reportAPI, HttpResult.class),
                new Func2<HttpResult, HttpResult, Map<String, Object>>() {

                    @Override
                    public Map<String, Object> call(HttpResult httpResult, HttpResult httpResult2) {
                        Map<String, Object> map = new HashMap<>();
                        // The map stays empty unless both codes are 200. An empty map is how the
                        // subscriber below detects a failed pair.
                        if (httpResult.getCode() == 200 && httpResult2.getCode() == 200) {
                            ThresholdBean th = Utils.parseObjectToEntry(httpResult.getData(), ThresholdBean.class);
                            map.put("threshold", th);
                            FamilyReportBean familyReportBean =  Utils.parseObjectToEntry(httpResult2.getData(), FamilyReportBean.class);
                            map.put("data", familyReportBean);
                        }
                        return map;
                    }
                }).subscribe(new BaseHttpListener<Map<String, Object>>(view.getContext(),"") {
            @Override
            public void onNext(Map<String, Object> stringObjectMap) {
                if (stringObjectMap.size()>0){
                    try {
                        ThresholdBean th= (ThresholdBean) stringObjectMap.get("threshold");
                        FamilyReportBean familyData= (FamilyReportBean) stringObjectMap.get("data");
                        // A missing threshold is replaced with a default ThresholdBean, so any
                        // report reaches the view with a non-null threshold. A missing report
                        // sends null for both.
                        if (th == null){
                            th = new ThresholdBean();
                        }
                        if ( familyData== null) {
                            view.setDatas(null, null);
                        } else {
                            view.setDatas(familyData, th);
                        }
                    } catch (Exception e) {
                         e.printStackTrace();
                    }
                }else {
                    // Either code was not 200: the view is cleared with nulls and a generic error
                    // toast is shown.
                    view.setDatas(null, null);
                    ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                }

            }

        });

    }

    @Override
    public void finish() {

    }

}
