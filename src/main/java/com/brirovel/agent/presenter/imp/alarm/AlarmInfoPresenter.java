/*
 * Fetches a user's threshold settings and current alarm records together, marks each reading as in
 * or out of range, and gives the view the readings split into four lists. getData builds two
 * GetApi requests and zips their HttpResult responses into a map keyed "threshold" and "data". The
 * BaseHttpListener subscriber then walks the parsed AlarmInfoEntity groups, sets the alarm flags,
 * and calls view.onSuccess. The presenter keeps no state besides the view, so each getData call
 * stands alone; start and finish do nothing.
 */
package com.brirovel.agent.presenter.imp.alarm;

import com.brirovel.agent.entity.alarm.AlarmInfoEntity;
import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.alarm.AlarmInfoContract;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class AlarmInfoPresenter implements AlarmInfoContract.Presenter {
    /**
     * Fixed at construction. Its context must be an RxAppCompatActivity, because getData casts it
     * when it issues both requests.
     */
    private final AlarmInfoContract.View view;

    public AlarmInfoPresenter(AlarmInfoContract.View view) {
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

    /**
     * Results arrive only after both requests have responded, because zip pairs one emission from
     * each. The flag b only chooses which of two string arguments goes to BaseHttpListener.
     */
    @Override
    public void getData(final String id, boolean b) {
        GetApi getApi1 = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getThresholdInfo(id);
            }
        };
        GetApi getApi2 = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                // The only time input is TimeUtil.getCurrentTime(), read at the moment the request
                // is built, so the caller cannot choose the time here.
                return httpGetService.getAlarmLists(TimeUtil.getCurrentTime(), id);
            }
        };
        // If the view's context is not an RxAppCompatActivity, the cast throws before any request
        // starts.
        Observable.zip(HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi1, HttpResult.class),
                HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi2, HttpResult.class), new Func2<HttpResult, HttpResult, Map<String, Object>>() {
                    @Override
                    public Map call(HttpResult t1, HttpResult t2) {
                        Map<String, Object> map = new HashMap<>();
                        // The map stays empty unless both responses report code 200. A single
                        // non-200 response therefore discards the other response's data as well,
                        // and onNext reports the whole load as failed.
                        if (t1.getCode() == 200 && t2.getCode() == 200) {
                            map.put("threshold", Utils.parseObjectToEntry(t1.getData(), ThresholdBean.class));
                            map.put("data", Utils.parseObjectToListEntry(t2.getData(), AlarmInfoEntity.class));
                        }
                        return map;
                    }
                }).subscribe(new BaseHttpListener<Map<String, Object>>(view.getContext(), b ? "" : "-1") {
            @Override
            public void onNext(Map<String, Object> map) {
                // Both keys are present whenever both codes were 200, even if parsing gave null.
                // Size alone does not prove usable data, so the null checks below cover that case.
                if (map.size() > 0) {
                    try {
                        List<AlarmInfoEntity.ListBean.ObjectBean> pressure = new ArrayList<>();
                        List<AlarmInfoEntity.ListBean.ObjectBean> sugar = new ArrayList<>();
                        List<AlarmInfoEntity.ListBean.ObjectBean> temperature = new ArrayList<>();
                        List<AlarmInfoEntity.ListBean.ObjectBean> heartrate = new ArrayList<>();
                        ThresholdBean thresholdBean = (ThresholdBean) map.get("threshold");
                        List<AlarmInfoEntity> data = (List<AlarmInfoEntity>) map.get("data");
                        // A missing threshold becomes a fresh ThresholdBean so the getters below
                        // can be called. The zero checks then decide which bounds apply.
                        if (thresholdBean == null) {
                            thresholdBean = new ThresholdBean();
                        }
                        // A null alarm list is reported the same way as a failed request: four
                        // null lists plus the error toast.
                        if (data == null) {
                            view.onSuccess(null, null, null, null);
                            ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                        } else {
                            // Flags are written into the parsed record objects, and the lists
                            // collect those same objects. Groups whose type value is not 1 to 4
                            // match no branch, so their records reach none of the lists.
                            for (int i = 0; i < data.size(); i++) {
                                AlarmInfoEntity.ExceptionTypeBean ExceptionTypeBean = data.get(i).getExceptionType();
                                // Type 4 records are checked against the temperature bounds and
                                // collected in temperature. Bounds are inclusive: with high 100
                                // and low 60, values 100 and 60 are flagged and 80 is not. If
                                // either bound is zero, every record in this branch is flagged.
                                if (ExceptionTypeBean.getValue() == 4) {
                                    for (int i1 = 0; i1 < data.get(i).getList().size(); i1++) {
                                        AlarmInfoEntity.ListBean listBean = data.get(i).getList().get(i1);
                                        if (thresholdBean.getTemperature_h() != 0 && thresholdBean.getTemperature_l() != 0) {
                                            double temperature1 = listBean.getObject().getValue();
                                            if (temperature1 >= thresholdBean.getTemperature_h() || temperature1 <= thresholdBean.getTemperature_l()) {
                                                data.get(i).getList().get(i1).getObject().setAlarm(true);
                                            } else
                                                data.get(i).getList().get(i1).getObject().setAlarm(false);
                                        } else
                                            data.get(i).getList().get(i1).getObject().setAlarm(true);
                                        temperature.add(data.get(i).getList().get(i1).getObject());
                                    }
                                } else if (ExceptionTypeBean.getValue() == 3) {
                                    for (int i1 = 0; i1 < data.get(i).getList().size(); i1++) {
                                        AlarmInfoEntity.ListBean listBean = data.get(i).getList().get(i1);
                                        if (thresholdBean.getTheshold_heartrate_h() != 0 && thresholdBean.getTheshold_heartrate_l() != 0) {
                                            double hearrate = listBean.getObject().getHeartPate();
                                            if (hearrate >= thresholdBean.getTheshold_heartrate_h() || hearrate <= thresholdBean.getTheshold_heartrate_l()) {
                                                data.get(i).getList().get(i1).getObject().setAlarm(true);
                                            } else
                                                data.get(i).getList().get(i1).getObject().setAlarm(false);
                                        } else
                                            data.get(i).getList().get(i1).getObject().setAlarm(false);
                                        heartrate.add(data.get(i).getList().get(i1).getObject());
                                    }
                                } else if (ExceptionTypeBean.getValue() == 2) {
                                    for (int i1 = 0; i1 < data.get(i).getList().size(); i1++) {
                                        AlarmInfoEntity.ListBean listBean = data.get(i).getList().get(i1);
                                        if (thresholdBean.getSugar_h() != 0 && thresholdBean.getSugar_l() != 0) {
                                            double sugar1 = listBean.getObject().getValue();
                                            if (sugar1 >= thresholdBean.getSugar_h() || sugar1 <= thresholdBean.getSugar_l()) {
                                                data.get(i).getList().get(i1).getObject().setAlarm(true);
                                            } else
                                                data.get(i).getList().get(i1).getObject().setAlarm(false);
                                        } else
                                            data.get(i).getList().get(i1).getObject().setAlarm(false);
                                        sugar.add(data.get(i).getList().get(i1).getObject());
                                    }
                                } else if (ExceptionTypeBean.getValue() == 1) {
                                    for (int i1 = 0; i1 < data.get(i).getList().size(); i1++) {
                                        AlarmInfoEntity.ListBean.ObjectBean listBean = data.get(i).getList().get(i1).getObject();
                                        int shrink = listBean.getSbp();
                                        int shinya = listBean.getDbp();
                                        if (thresholdBean.getDiastolic_pressure_h() != 0 && thresholdBean.getDiastolic_pressure_l() != 0) {
                                            if (shinya >= thresholdBean.getDiastolic_pressure_h() || shinya <= thresholdBean.getDiastolic_pressure_l()) {
                                                data.get(i).getList().get(i1).getObject().setDBPAlarm(true);
                                            } else
                                                data.get(i).getList().get(i1).getObject().setDBPAlarm(false);
                                        }
                                        if (thresholdBean.getSystolic_pressure_h() != 0 && thresholdBean.getSystolic_pressure_l() != 0) {
                                            if (shrink >= thresholdBean.getSystolic_pressure_h() || shrink <= thresholdBean.getSystolic_pressure_l())
                                                data.get(i).getList().get(i1).getObject().setSBPAlarm(true);
                                            else
                                                data.get(i).getList().get(i1).getObject().setSBPAlarm(false);
                                        }

                                        if (thresholdBean.getTheshold_heartrate_h() != 0 && thresholdBean.getTheshold_heartrate_l() != 0) {
                                            double hearrate = listBean.getHeartPate();
                                            if (hearrate >= thresholdBean.getTheshold_heartrate_h() || hearrate <= thresholdBean.getTheshold_heartrate_l()) {
                                                data.get(i).getList().get(i1).getObject().setAlarm(true);
                                            } else
                                                data.get(i).getList().get(i1).getObject().setAlarm(false);
                                        } else
                                            data.get(i).getList().get(i1).getObject().setAlarm(false);
                                        pressure.add(data.get(i).getList().get(i1).getObject());
                                    }
                                }
                            }
                            // The lists go out in the order pressure, sugar, heartrate,
                            // temperature, which is not the order they were declared in. A list is
                            // empty when no group of that type arrived.
                            view.onSuccess(pressure, sugar, heartrate, temperature);
                        }
                    } catch (Exception e) {
                        // Any exception while walking the groups is only printed, and the view
                        // gets no onSuccess call for this request.
                        e.printStackTrace();
                    }
                } else {
                    // Reached when zip produced an empty map, meaning at least one response was
                    // not code 200.
                    view.onSuccess(null, null, null, null);
                    ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                }
            }
        });
    }
}
