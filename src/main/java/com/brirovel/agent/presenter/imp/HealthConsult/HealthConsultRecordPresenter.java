/*
 * Serves the consultation record screen. It pages through consultation records and loads the
 * detail of one consultation, each through a GetApi over HttpGetService that HttpCall runs against
 * the view's RxAppCompatActivity. A 200 response is parsed into a bean for the view. Any other
 * code toasts the server message and sends null, so the view must treat null as the failure case.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.HealthConsultRecordContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

/**
 * 问诊记录
 */
public class HealthConsultRecordPresenter implements HealthConsultRecordContract.Presenter {
    private final HealthConsultRecordContract.View view;


    /**
     * start() is empty, so building this presenter only links it to the view and fetches nothing
     * until getRecords or getLightMedicalDetail is called.
     */
    public HealthConsultRecordPresenter(HealthConsultRecordContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();
    }

    @Override
    public void start() {

    }

    /**
     * isFullData changes only the second argument given to BaseHttpListener: "" when true and "-1"
     * when false. The request and the handling of the response are the same either way.
     */
    @Override
    public void getRecords(final int offset, final int limit, int type, final boolean isFullData) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getConsultLists(offset, limit, type);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isFullData ? "" : "-1") {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 200) {
                    AskRecordListBean result = Utils.parseObjectToEntry(bean.getData(), AskRecordListBean.class);
                    view.setMedicineLists(result);

                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                    view.setMedicineLists(null);

                }
            }
        });
    }

    /**
     * The ids string is sent unchanged. Both outcomes end in exactly one setChatData call: the
     * parsed LightMedicalBean on success, and null after a toast otherwise.
     */
    @Override
    public void getLightMedicalDetail(final String consultation_ids) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getLightMedicalDetail(consultation_ids);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode() == 200) {
                    view.setChatData(Utils.parseObjectToEntry(bean.getData(), LightMedicalBean.class));
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                    view.setChatData(null);

                }
            }
        });

    }

    @Override
    public void finish() {
    }
}
