/*
 * Backs a hospital detail screen. It offers add, remove and check calls for the hospital's
 * favourite mark, plus a paged doctor list filtered by department and hospital. Each request wraps
 * one HttpGetService call in a GetApi and runs it through HttpCall with the view's context cast to
 * RxAppCompatActivity. It then reports to the view from onNext. The constructor registers with the
 * view before the empty start hook.
 */
package com.brirovel.agent.presenter.imp.healthconsultnew;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.healthconsultnew.HosInfoContractNew;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class HosInfoPresenterNew implements HosInfoContractNew.Presenter {
    private final HosInfoContractNew.View view;

    /**
     * The view gets this presenter through setPresenter before start runs.
     */
    public HosInfoPresenterNew(HosInfoContractNew.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * Empty body: calling it starts no request and leaves the view unchanged.
     */
    @Override
    public void getData(String id) {

    }

    @Override
    public void addCollect(String enId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.addHosCollect(enId);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // Code 200 calls addSuccess. Any other code only shows the server message,
                        // so the view's mark state is left as it was.
                        if (200 == result.getCode()) {
                            view.addSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void delCollect(String enId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.delHosCollect(enId);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        // Same pattern as addCollect, but reporting through delSuccess.
                        if (200 == result.getCode()) {
                            view.delSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getCollect(String enId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.checkHosCollect(enId);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            // The payload is cast to Double, so the check endpoint must return a
                            // number; a different type throws inside onNext.
                            view.setCollect((Double) result.getData());
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void getDoctors(int pageIndex, int pageSize, String departId, String hosId, boolean isFresh) {
        // The arguments are captured by the anonymous GetApi and read when the request is built.
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Same endpoint as the consult doctor list, but here the hospital id fills the
                // second filter. The remaining text filters are empty and the last value is 0.
                return httpService.getDoctorLists(pageIndex, pageSize, departId, hosId, "", "", "", 0);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isFresh ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            try {
                                // A null map, or a count that is missing or not a Double, throws
                                // here, and the catch sends null and 0. A count of 12.0, for
                                // example, yields 12.
                                Map<String, Object> hosMap = Utils.parseObjectToMapString(result.getData());
                                List<DoctorBean> doctorBeans = Utils.parseObjectToListEntry(hosMap.get("list"), DoctorBean.class);
                                int count = (int) ((double) hosMap.get("count"));
                                view.setDocs(doctorBeans, count);
                            } catch (Exception e) {
                                e.printStackTrace();
                                view.setDocs(null, 0);
                            }
                        } else {
                            view.setDocs(null, 0);
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
