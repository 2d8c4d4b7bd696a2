/*
 * Presenter for a map screen that fetches one user's location with a GET request and passes the
 * parsed LocationBean to the view. The view's context is cast to RxAppCompatActivity for the
 * request, so the view must belong to such an activity.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.brirovel.agent.entity.healthconsult.LocationBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.familylove.MapContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class MapPresenter implements MapContract.Presenter {
    private final MapContract.View view;

    public MapPresenter(MapContract.View view) {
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

    @Override
    public void getData(String userId) {
        // userId is captured by the anonymous api class, so it has to stay effectively final.
        GetApi baseApi = new GetApi() {
            @Override
            public rx.Observable getObservable(HttpGetService service) {
                return service.getUserLocation(userId);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),
                baseApi,
                HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    //解析数据
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // A 200 reply with no data is treated as an error: a toast is shown
                            // and the view is not updated, so it keeps whatever location it showed
                            // before.
                            if (result.getData() != null) {
                                LocationBean locationBean = Utils.parseObjectToEntry(result.getData(), LocationBean.class);
                                view.setDatas(locationBean);
                            } else {
                                ToastUtil.toastShortMessage("获取数据出错");
                            }
                        } else {
                            // Non-200 replies show the server message unchanged.
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }
}
