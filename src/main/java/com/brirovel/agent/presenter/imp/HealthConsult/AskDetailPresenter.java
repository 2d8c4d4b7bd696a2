/*
 * Loads a consultation's message history and its detail for AskDetailContract.View. getData
 * fetches messages for an id and time, converts them with TIMUtil.changeWeb2Android and passes
 * them to the view. getDetail sends two requests for the same id and delivers both parsed results
 * in a single setInfo call. The only state is the view, fixed in the constructor.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.TIMWebMessage;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalInfoBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.AskDetailContract;
import com.brirovel.agent.util.TIMUtil;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class AskDetailPresenter implements AskDetailContract.Presenter {
    private final AskDetailContract.View view;

    /**
     * Registers itself through setPresenter before calling start, so the view already holds this
     * presenter when construction ends; start runs nothing here.
     */
    public AskDetailPresenter(AskDetailContract.View homeView) {
        this.view = homeView;
        this.view.setPresenter(this);
        start();
    }



    /**
     * Uses callWithoutContext, so unlike getDetail it needs no activity from the view. A response
     * code other than 200 shows the server's msg as a short toast and leaves the view unchanged.
     */
    @Override
    public void getData(String id,long time) {
        List<TIMWebMessage>srcs=new ArrayList<>();
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.getMoreMsg(id,time);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult bean) {
                if (bean.getCode()==200) {
                    // The data field is parsed as a list of TIMWebMessage and converted by
                    // TIMUtil.changeWeb2Android before the view receives it.
                    List<TIMWebMessage>temp=Utils.parseObjectToListEntry(bean.getData(),TIMWebMessage.class);
                    view.setDatas(TIMUtil.changeWeb2Android(temp));
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    /**
     * Builds one info request and one detail request for the same id, then zips them so that the
     * view is updated once, after both responses are in.
     */
    @Override
    public void getDetail(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.getLightMedicalInfo(id);
            }
        };
        GetApi api1 = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.getLightMedicalDetail(id);
            }
        };
        // Both calls cast view.getContext() to RxAppCompatActivity, so the view's context must be
        // such an activity or a ClassCastException is thrown.
        Observable.zip(HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class), HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), api1, HttpResult.class), new Func2<HttpResult, HttpResult, Map<String, Object>>() {
            // A result is stored only when its code is 200, so a failed result leaves its key out
            // and the later map.get returns null. If either request emits an error, zip passes
            // that error on and no map is built.
            @Override
            public Map<String, Object> call(HttpResult result1, HttpResult result2) {
                Map<String,Object> map=new HashMap<>();
                if (result1.getCode()==200){
                    map.put("info", Utils.parseObjectToEntry(result1.getData(),LightMedicalInfoBean.class));
                }
                if (result2.getCode()==200){
                    map.put("message", Utils.parseObjectToEntry(result2.getData(),LightMedicalBean.class));
                }
                return map;
            }
        }).subscribe(new BaseHttpListener<Map<String,Object>>(view.getContext(),"") {
            @Override
            public void onNext(Map<String, Object> map) {
                // These keys must match the ones written in the zip function; a mismatch makes the
                // lookup return null.
                LightMedicalInfoBean info= (LightMedicalInfoBean) map.get("info");
                LightMedicalBean medicalBean= (LightMedicalBean) map.get("message");
                // Either argument may be null when its request returned a non-200 code; note that
                // the detail bean goes first and info second.
                view.setInfo(medicalBean,info);
            }
        });
    }

    @Override
    public void start() {


    }
    @Override public void finish() {

    }
}
