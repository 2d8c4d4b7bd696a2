/*
 * Fetches the list of current doctors in one request with no parameters and passes the view the
 * parsed list. On a parse failure or a non-200 code the view gets null; only the non-200 case also
 * shows the server's message. The constructor's start does nothing, so nothing is fetched until
 * getData is called.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectHealthAskDoctorContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class SelectHealthAskDoctorPresenter implements SelectHealthAskDoctorContract.Presenter {

    private final SelectHealthAskDoctorContract.View view;

    public SelectHealthAskDoctorPresenter(SelectHealthAskDoctorContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    @Override
    public void start() {
    }


    @Override
    public void getData(boolean showDialog) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getCurrentDocLists();
            }
        };
        HttpCall
                .getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showDialog ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            try {
                                List<DoctorBean> bean = Utils.parseObjectToListEntry(httpResult.getData(), DoctorBean.class);
                                view.setData(bean);
                            } catch (Exception e) {
                                view.setData(null);
                            }
                        } else {
                            // The toast shows the server's own message before the view is given
                            // null.
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                            view.setData(null);
                        }
                    }
                });


    }


    @Override
    public void finish() {
    }
}
