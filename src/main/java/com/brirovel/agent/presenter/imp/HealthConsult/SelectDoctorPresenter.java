/*
 * Requests one page of doctors for a given day, office and hospital, and passes the view the list
 * together with the server's total count. Every failure ends with setData(null, 0) instead: a bad
 * date string, a server code other than 200, or a response that cannot be parsed. getTimes works
 * apart from the network. It builds the selectable days, starting today, and gives each one a full
 * date value in the same form getData splits.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectDoctorContract;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.Observable;

public class SelectDoctorPresenter implements SelectDoctorContract.Presenter {

    private final SelectDoctorContract.View view;

    public SelectDoctorPresenter(SelectDoctorContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    @Override
    public void start() {
    }


    @Override
    public void getData(String date, String officeId, String hospitialId, int pageIndex, int pageSize) {
        try {
            // date is "yyyy-MM-dd"
            String[] str_date = date.split("-");
            String year = str_date[0];
            String month = str_date[1];
            String day = str_date[2];
            GetApi api = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService service) {
                    return service.getDoctorLists(pageIndex, pageSize, officeId, hospitialId, year, month, day, SelfConfig.ASK_TYPE);
                }
            };
            HttpCall
                    .getInstance()
                    .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                    .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                        @Override
                        public void onNext(HttpResult httpResult) {
                            if (httpResult.getCode() == 200) {
                                try {
                                    Map<String, Object> map = Utils.parseObjectToMapString(httpResult.getData());
                                    // count arrives as a Double and is truncated to int; if count
                                    // is missing, the cast throws and the inner catch reports null
                                    // and 0.
                                    int count = (int) ((Double) map.get("count")).doubleValue();
                                    List<DoctorBean> doctorBeans = Utils.parseObjectToListEntry(map.get("list"), DoctorBean.class);
                                    view.setData(doctorBeans, count);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    view.setData(null, 0);
                                }
                            } else {
                                view.setData(null, 0);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            view.setData(null, 0);
        }


    }


    @Override
    public void getTimes() {
        // The full "yyyy-MM-dd" value matches the format that getData splits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
        List<TimeBean> timeBeans = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date mDate = new Date();
        // Builds 30 consecutive days, starting with today.
        for (int i = 0; i < 30; i++) {
            TimeBean bean = new TimeBean();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            // Calendar is lenient by default, so a day past the month's end rolls over; for
            // example, day 28 plus 5 in a 30-day month becomes day 3 of the next month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + i);
            String date = format.format(calendar.getTime());
            String shortDate = dateFormat.format(calendar.getTime());
            // Today is the preselected day.
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            // name and value both hold the full date, while shortDate holds the "MM-dd" form.
            bean.setName(date);
            bean.setShortDate(shortDate);
            bean.setValue(date);
            timeBeans.add(bean);
        }
        view.setTimes(timeBeans);
    }

    @Override
    public void finish() {
    }
}
