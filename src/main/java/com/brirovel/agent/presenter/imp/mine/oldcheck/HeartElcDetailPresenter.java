/*
 * Fetches one HeartElcResultBean by id and flattens its result_value into a fixed, ordered list of
 * thirteen labelled rows. The list goes to the view together with the report URL. Both failure
 * paths that reach onNext, a code other than 200 and a bean that converts to null, call
 * setDatas(null, null) and show a toast. So every reply handled there gets exactly one setDatas
 * call.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.HeartElcBean;
import com.brirovel.agent.entity.mine.oldcheck.assistcheck.HeartElcResultBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.HeartEleDetailInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class HeartElcDetailPresenter implements HeartEleDetailInfoContract.Presenter {
    private final HeartEleDetailInfoContract.View view;

    /**
     * Registers with the view and then runs start, which is empty.
     */
    public HeartElcDetailPresenter(HeartEleDetailInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldCheckEcgInfo(id);
            }
        };

        // No activity is passed, so the view's context only reaches the listener.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            HeartElcResultBean bean = Utils.parseObjectToEntry(httpResult.getData(), HeartElcResultBean.class);
                            // A 200 reply whose data converts to null still counts as a failure: a
                            // fixed message is shown as a toast and the view gets null for both
                            // the rows and the URL.
                            if(bean == null) {
                                ToastUtil.toastShortMessage("出错了");
                                view.setDatas(null, null);
                                return;
                            }
                            // Rows are built in display order with sequence numbers 1 to 13. Each
                            // row pairs a label with one field of result_value; for example, row 1
                            // holds getRate.
                            List<HeartElcBean> list = new ArrayList<>();
                            list.add(new HeartElcBean("心率 (bpm)", bean.getResult_value().getRate(), 1));
                            list.add(new HeartElcBean("P轴", bean.getResult_value().getP_axis(), 2));
                            list.add(new HeartElcBean("T轴", bean.getResult_value().getT_axis(), 3));
                            list.add(new HeartElcBean("P波时限(ms)", bean.getResult_value().getWave_duration(), 4));
                            list.add(new HeartElcBean("T波时限(ms)", bean.getResult_value().getT_wave_duration(), 5));
                            list.add(new HeartElcBean("RVS+SV1(mV)", bean.getResult_value().getRvs_sv1(), 6));
                            list.add(new HeartElcBean("RV5+SV1(mV)", bean.getResult_value().getRvsPlusSv1(), 7));
                            list.add(new HeartElcBean("PR期间(ms)", bean.getResult_value().getPr_interval(), 8));
                            list.add(new HeartElcBean("QT间期(ms)", bean.getResult_value().getQt_interval(), 9));
                            list.add(new HeartElcBean("QTC间期(ms)", bean.getResult_value().getQtc_interval(), 10));
                            // Rows 11 and 12 are held in locals before being added, but the list
                            // receives them just like the others.
                            HeartElcBean bean1 = new HeartElcBean("QRS波时限(ms)", bean.getResult_value().getQrs_wave_duration(), 11);
                            list.add(bean1);
                            HeartElcBean gs = new HeartElcBean("QPS轴", bean.getResult_value().getQrs_axis(), 12);
                            list.add(gs);
                            // Row 13 carries the nested result_value's own result_value field.
                            list.add(new HeartElcBean("诊断", bean.getResult_value().getResult_value(), 13));
                            // The report URL is passed separately from the rows, as the second
                            // argument.
                            view.setDatas(list, bean.getReport_url());
                        } else {
                            // On a code other than 200, the view gets null for both arguments
                            // before the server's message is shown as a toast.
                            view.setDatas(null, null);
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
