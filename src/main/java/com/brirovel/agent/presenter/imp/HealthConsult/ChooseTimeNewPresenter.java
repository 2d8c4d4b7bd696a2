/*
 * Supplies a doctor's booking dates and slots. getTimes builds 30 consecutive days starting today,
 * with today preselected. getData takes one of those date values, splits it into year, month and
 * day, and requests that doctor's time slots for SelfConfig.ASK_TYPE. Both methods push their
 * results straight to the view, which is the presenter's only state.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.ChooseTimeNewContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Observable;

public class ChooseTimeNewPresenter implements ChooseTimeNewContract.Presenter {
    private final ChooseTimeNewContract.View view;

    public ChooseTimeNewPresenter(ChooseTimeNewContract.View homeView) {
        this.view = homeView;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getTimes() {
        // sf gives the full form, a four-digit year, month and day joined by hyphens; sf1 drops
        // the year to make the short label.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sf1 = new SimpleDateFormat("MM-dd");
        List<TimeBean>mlist=new ArrayList<>();
        Calendar ct = Calendar.getInstance();

        ct.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        Date startTime = new Date();
        for (int i = 0; i < 30; i++) {//0是距离今天0天，1是距离今天1天
            TimeBean bean=new TimeBean();

            // Each entry gets a fresh Calendar set from the same startTime, so the offsets add to
            // today and never build on each other.
            Calendar ctime = Calendar.getInstance();

            ctime.setTime(startTime);

            // Calendar is lenient by default, so a day past the month's end rolls over. On day 30
            // of a 30-day month, i = 2 gives day 2 of the next month.
            ctime.set(Calendar.DATE, ctime.get(Calendar.DATE)+i);

            String date1 = sf.format(ctime.getTime());
            String date2 = sf1.format(ctime.getTime());

            // Only the first entry, today, starts selected.
            if (i==0){
                bean.setSelect(true);
            }else {
                bean.setSelect(false);
            }
            bean.setName(date1);
            bean.setShortDate(date2);
            // Name and value both hold the full hyphenated date, which is the form getData splits.
            bean.setValue(date1);
            mlist.add(bean);
        }
        view.setTimes(mlist);
    }
    /**
     * time needs at least three hyphen-separated parts. With fewer, indexing throws, the catch
     * prints the stack trace, and no request is sent and the view is not updated. The parts are
     * sent as strings, so they keep their leading zeros.
     */
    @Override
    public void getData(String docId,String time) {
        try {
            String year=time.split("-")[0];
            String month=time.split("-")[1];
            String day=time.split("-")[2];
            GetApi api = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService getService) {
                    return getService.getDoctorTimeLists(docId, SelfConfig.ASK_TYPE,year,month,day);
                }
            };
            HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                @Override
                public void onNext(HttpResult bean) {
                    if (bean.getCode()==200) {
                        List<DoctorTimeBean>temp=Utils.parseObjectToListEntry(bean.getData(),DoctorTimeBean.class);
                        view.setDatas(temp);
                    } else {
                        // A non-200 reply passes null to the view before the toast, so setDatas
                        // must accept null.
                        view.setDatas(null);
                        ToastUtil.toastShortMessage(bean.getMsg());
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void start() {


    }
    @Override public void finish() {

    }
}
