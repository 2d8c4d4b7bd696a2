/*
 * Loads a page of doctors for a department, and the list of hot departments, for a health consult
 * screen. Both requests go through HttpCall bound to the view's activity. Every onNext path
 * reports to the view: results on success, and null (with zero for doctors) on failure.
 */
package com.brirovel.agent.presenter.imp.healthconsultnew;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.healthconsultnew.HealthConsultContractNew;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class HealthConsultPresenter1 implements HealthConsultContractNew.Presenter {
    private final HealthConsultContractNew.View view;

    /**
     * Registers with the view first, then runs the empty start hook.
     */
    public HealthConsultPresenter1(HealthConsultContractNew.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getDoctors(int pageIndex, int pageSize, String departId, boolean isFresh) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Only the page, page size and department are filled. The four other text filters
                // are sent empty and the final numeric one as 0.
                return httpService.getDoctorLists(pageIndex, pageSize, departId, "", "", "", "", 0);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isFresh ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            try {
                                Map<String, Object> hosMap = Utils.parseObjectToMapString(result.getData());
                                List<DoctorBean> doctorBeans = Utils.parseObjectToListEntry(hosMap.get("list"), DoctorBean.class);
                                // count arrives as a boxed double, so 25.0 becomes 25. A missing
                                // or non-Double count throws inside the try, and the view then
                                // gets null and 0.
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
    public void getHotDepart() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getHotDepart();
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The data is parsed directly as a list of department rooms. A failed
                            // code shows the server message and sends null to the view.
                            List<OfficeBean.OfficeRoomBean> departData = Utils.parseObjectToListEntry(result.getData(), OfficeBean.OfficeRoomBean.class);
                            view.setDepartData(departData);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                            view.setDepartData(null);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
