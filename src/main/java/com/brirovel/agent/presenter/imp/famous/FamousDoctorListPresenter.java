/*
 * Loads a paged, keyword-filtered list of famous doctors from the server and passes the parsed
 * rows and the total count to its view. The constructor registers the presenter with the view and
 * calls start. getData wraps the HttpGetService request in a one-off GetApi. HttpCall runs that
 * request tied to the view's context, and the BaseHttpListener callback unpacks the result. A
 * non-200 code shows the server message as a short toast and leaves the view untouched.
 */
package com.brirovel.agent.presenter.imp.famous;

import com.brirovel.agent.entity.famousdoctor.FamousDoctorBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.famous.FamousDoctorListContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class FamousDoctorListPresenter implements FamousDoctorListContract.Presenter {

    private final FamousDoctorListContract.View view;

    public FamousDoctorListPresenter(FamousDoctorListContract.View view){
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
    public void getData(String key, int pageIndex, int pageSize, boolean isShowLoading) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getFamousDoctor(pageIndex,pageSize,key);
            }
        };
        // view.getContext() must be an RxAppCompatActivity, otherwise this cast throws a
        // ClassCastException before any request is made.
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(),getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isShowLoading?"":"-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.getCode() == 200){
                            Map<String,Object> data = Utils.parseObjectToMapString(httpResult.getData());
                            // The data map must hold a numeric count. It arrives boxed as a Double
                            // and is truncated to int, so 57.0 becomes 57.
                            int count = (int) ((Double) data.get("count")).doubleValue();
                            List<FamousDoctorBean> listData = Utils.parseObjectToListEntry(data.get("list"),FamousDoctorBean.class);
                            view.setData(listData,count);
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
