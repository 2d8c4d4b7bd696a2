/*
 * Requests one page of hospitals filtered by city, area and search text, and passes the view a
 * single parsed HospitalListBean, or null when the code is not 200. The constructor does not call
 * start, so no request is made until getData is called.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectHospitalContract;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class SelectHospitalPresenter implements SelectHospitalContract.Presenter {

    private final SelectHospitalContract.View view;

    public SelectHospitalPresenter(SelectHospitalContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void getData(int pageIndex, int pageSize, String search, String city, String area, boolean showDialog) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The service takes its filters in the order city, area, search, which differs
                // from the parameter order of getData.
                return service.getHospitialLists(pageIndex, pageSize, city, area, search);
            }
        };

        HttpCall
                .getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showDialog ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The whole data object is parsed into one bean; there is no catch
                            // here for a parse failure.
                            HospitalListBean bean = Utils.parseObjectToEntry(httpResult.getData(), HospitalListBean.class);
                            view.setData(bean);
                        } else {
                            view.setData(null);
                        }

                    }
                });


    }

    @Override
    public void finish() {

    }
}
