/*
 * Serves an alarm list screen with two independent requests. getData loads threshold settings and
 * a flat list of alarm records for a given type, time and user. It zips the two responses into a
 * map, flags each record against the bounds, and passes every record object to view.setData.
 * getTimeLists loads the alarm days, reverses them, preselects the first, and passes them to
 * view.setTimeDate. Both constructors register the presenter with the view; only the two-argument
 * one stores an id card value.
 */
package com.brirovel.agent.presenter.imp.alarm;

import com.brirovel.agent.entity.alarm.AlarmDateBean;
import com.brirovel.agent.entity.alarm.AlarmInfoEntity;
import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.alarm.AlarmListContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class AlarmListPresenter implements AlarmListContract.Presenter {
    private final AlarmListContract.View view;
    /**
     * Assigned only by the two-argument constructor, after start has run. The one-argument
     * constructor leaves it null.
     */
    private String idCard;

    public AlarmListPresenter(AlarmListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    public AlarmListPresenter(AlarmListContract.View view,String idCard) {
        this.view = view;
        view.setPresenter(this);
        start();
        this.idCard = idCard;
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(final int type, final long time, final String userId, boolean b) {
        GetApi getApi1 = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getThresholdInfo(userId);
            }
        };
        GetApi getApi2 = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getAlarmLists(time, userId, type);
            }
        };
        // Both requests are tied to the view's activity. A context that is not an
        // RxAppCompatActivity makes the cast throw before anything is sent.
        Observable.zip(HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi1, HttpResult.class),
                HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi2, HttpResult.class), new Func2<HttpResult, HttpResult, Map<String, Object>>() {
                    @Override
                    public Map call(HttpResult t1, HttpResult t2) {
                        Map<String, Object> map = new HashMap<>();
                        // The map gets entries only when both codes are 200. One failed response
                        // discards both, and onNext then takes the empty-map branch.
                        if (t1.getCode() == 200 && t2.getCode() == 200) {
                            map.put("threshold", Utils.parseObjectToEntry(t1.getData(), ThresholdBean.class));
                            map.put("data", Utils.parseObjectToListEntry(t2.getData(), AlarmInfoEntity.ListBean.class));
                        }
                        return map;
                    }
                }).subscribe(new BaseHttpListener<Map<String, Object>>(view.getContext(), b ? "" : "-1") {
            @Override
            public void onNext(Map<String, Object> map) {
                // Both keys are present whenever both codes were 200, even if parsing yielded
                // null, so the null checks below are still needed.
                if (map.size() > 0) {
                    try {
                        List<AlarmInfoEntity.ListBean.ObjectBean> objectBeanList = new ArrayList<>();
                        ThresholdBean thresholdBean = (ThresholdBean) map.get("threshold");
                        List<AlarmInfoEntity.ListBean> data = (List<AlarmInfoEntity.ListBean>) map.get("data");
                        // A fresh ThresholdBean stands in for a missing one so the getters can be
                        // called; the zero checks decide which bounds apply.
                        if (thresholdBean == null) {
                            thresholdBean = new ThresholdBean();
                        }
                        if (data == null) {
                            view.setData(null);
                            ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                        } else {
                            // Each record carries its own exception type, so the flag rules are
                            // applied item by item. Bounds are inclusive, and a zero bound skips
                            // the comparison.
                            for (int i = 0; i < data.size(); i++) {
                                AlarmInfoEntity.ExceptionTypeBean ExceptionTypeBean = data.get(i).getException_type();
                                // For type 4 with high 100 and low 60, values 100 and 60 are
                                // flagged and 80 is not. If either temperature bound is zero, the
                                // record is flagged as an alarm.
                                if (ExceptionTypeBean.getValue() == 4) {
                                    AlarmInfoEntity.ListBean listBean = data.get(i);
                                    if (thresholdBean.getTemperature_h() != 0 && thresholdBean.getTemperature_l() != 0) {
                                        double temperature = listBean.getObject().getValue();
                                        if (temperature >= thresholdBean.getTemperature_h() || temperature <= thresholdBean.getTemperature_l()) {
                                            data.get(i).getObject().setAlarm(true);
                                        } else
                                            data.get(i).getObject().setAlarm(false);
                                    } else
                                        data.get(i).getObject().setAlarm(true);
                                } else if (ExceptionTypeBean.getValue() == 3) {
                                    // For heart-rate records, a zero bound clears the flag instead
                                    // of setting it.
                                    AlarmInfoEntity.ListBean listBean = data.get(i);
                                    if (thresholdBean.getTheshold_heartrate_h() != 0 && thresholdBean.getTheshold_heartrate_l() != 0) {
                                        double hearrate = listBean.getObject().getHeartPate();
                                        if (hearrate >= thresholdBean.getTheshold_heartrate_h() || hearrate <= thresholdBean.getTheshold_heartrate_l()) {
                                            data.get(i).getObject().setAlarm(true);
                                        } else
                                            data.get(i).getObject().setAlarm(false);
                                    } else
                                        data.get(i).getObject().setAlarm(false);
                                } else if (ExceptionTypeBean.getValue() == 2) {
                                    // Sugar uses getValue and likewise clears the flag when either
                                    // bound is zero.
                                    AlarmInfoEntity.ListBean listBean = data.get(i);
                                    if (thresholdBean.getSugar_h() != 0 && thresholdBean.getSugar_l() != 0) {
                                        double sugar = listBean.getObject().getValue();
                                        if (sugar >= thresholdBean.getSugar_h() || sugar <= thresholdBean.getSugar_l()) {
                                            data.get(i).getObject().setAlarm(true);
                                        } else
                                            data.get(i).getObject().setAlarm(false);
                                    } else
                                        data.get(i).getObject().setAlarm(false);
                                } else if (ExceptionTypeBean.getValue() == 1) {
                                    // Blood-pressure records can get three flags: DBP, SBP, and
                                    // the general alarm from heart rate. DBP and SBP are written
                                    // only when both matching bounds are non-zero; otherwise they
                                    // keep their parsed value. Example: systolic bounds 140 and 90
                                    // with sbp 150 set SBP true.
                                    AlarmInfoEntity.ListBean.ObjectBean listBean = data.get(i).getObject();
                                    int shrink = listBean.getSbp();
                                    int shinya = listBean.getDbp();
                                    if (thresholdBean.getDiastolic_pressure_h() != 0 && thresholdBean.getDiastolic_pressure_l() != 0) {
                                        if (shinya >= thresholdBean.getDiastolic_pressure_h() || shinya <= thresholdBean.getDiastolic_pressure_l()) {
                                            data.get(i).getObject().setDBPAlarm(true);
                                        } else
                                            data.get(i).getObject().setDBPAlarm(false);
                                    }
                                    if (thresholdBean.getSystolic_pressure_h() != 0 && thresholdBean.getSystolic_pressure_l() != 0) {
                                        if (shrink >= thresholdBean.getSystolic_pressure_h() || shrink <= thresholdBean.getSystolic_pressure_l())
                                            data.get(i).getObject().setSBPAlarm(true);
                                        else
                                            data.get(i).getObject().setSBPAlarm(false);
                                    }
                                    if (thresholdBean.getTheshold_heartrate_h() != 0 && thresholdBean.getTheshold_heartrate_l() != 0) {
                                        double hearrate = listBean.getHeartPate();
                                        if (hearrate >= thresholdBean.getTheshold_heartrate_h() || hearrate <= thresholdBean.getTheshold_heartrate_l()) {
                                            data.get(i).getObject().setAlarm(true);
                                        } else
                                            data.get(i).getObject().setAlarm(false);
                                    } else
                                        data.get(i).getObject().setAlarm(false);
                                }

                                // Every record is added, including those whose type value is
                                // outside 1 to 4, which pass through with flags as parsed. The
                                // view's list therefore has one entry per item in data.
                                objectBeanList.add(data.get(i).getObject());
                            }
                            // The list keeps the server's order, since nothing here sorts or
                            // filters it.
                            view.setData(objectBeanList);
                        }
                    } catch (Exception e) {
                        // An exception while flagging is only printed, and setData is not called
                        // for this request.
                        e.printStackTrace();
                    }
                } else {
                    // Reached when zip produced an empty map, meaning at least one response was
                    // not code 200.
                    view.setData(null);
                    ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                }

            }
        });
    }

    @Override
    public void getTimeLists(final int type, final String userId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getAlarmDays(type, userId);
            }
        };


        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                // A non-200 response only shows a short error toast and skips setTimeDate, so the
                // view keeps whatever dates it had before.
                if (httpResult.getCode() == 200) {
                    List<AlarmDateBean> alarmDateBeanList = Utils.parseObjectToListEntry(httpResult.getData(), AlarmDateBean.class);
                    // A missing or unreadable list counts as no days. The first item after
                    // reversing, which is the last one the server sent, becomes the preselected
                    // date.
                    if (alarmDateBeanList == null) alarmDateBeanList = new ArrayList<>();
                    Collections.reverse(alarmDateBeanList);
                    if (alarmDateBeanList != null && alarmDateBeanList.size() > 0) {
                        alarmDateBeanList.get(0).setSelect(true);
                    }
                    // An empty list is still passed, so the view is told there are no days rather
                    // than being left unchanged.
                    view.setTimeDate(alarmDateBeanList);

                } else {
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });

    }
}
