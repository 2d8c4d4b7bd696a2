/*
 * Checks a question aimed at one doctor, posts it to savelightMedical, and tells the view when the
 * server accepts it. The checks run in order, and the first one that fails shows a short toast and
 * stops before any request is built. The body holds the description, the doctor id, both times, a
 * nested type object taken from SelfConfig.ASK_TYPE and, when there are any, the media URLs. A
 * reply code of 200 calls view.onSuccess; any other code shows a fixed toast.
 */
package com.brirovel.agent.presenter.imp.healthconsultnew;

import android.text.TextUtils;

import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.healthconsultnew.NetAskContractNew;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 闪电问诊
 */
public class NetAskPresenterNew implements NetAskContractNew.Presenter {
    /**
     * The view stays the same for the presenter's whole life, and the constructor registers this
     * presenter with it before start runs.
     */
    private final NetAskContractNew.View view;

    public NetAskPresenterNew(NetAskContractNew.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void subdata(String describe,String doctorId,long startTime,long endTime, final List<LocalMedia> medias) {
        if(TextUtils.isEmpty(describe)){
            ToastUtil.toastShortMessage("请填写问题描述");
            return;
        }
        if(TextUtils.isEmpty(doctorId)){
            ToastUtil.toastShortMessage("出错了");
            return;
        }

        // Both times must be non-zero unless ASK_TYPE is 99; with ASK_TYPE 1 and startTime 0, for
        // example, the request is refused.
        if(SelfConfig.ASK_TYPE!=99&&(endTime==0||startTime==0)){
            ToastUtil.toastShortMessage("出错了");
            return;
        }

        final Map<String, Object> parms = new HashMap();
        parms.put("describe",describe);
        parms.put("doctor_id",doctorId);
        parms.put("start_time",startTime);
        parms.put("end_time",endTime);

        // The type is sent as a nested object, so the body carries type as {value: ASK_TYPE}
        // rather than as a bare number.
        Map<String,Integer> maptype=new HashMap();
        maptype.put("value",SelfConfig.ASK_TYPE);
        parms.put("type",maptype);

        // medias must not be null; an empty list leaves the photos key out, and two items send a
        // two-element array of their URLs in list order.
        if (medias.size() > 0) {
            String[] array = new String[medias.size()];
            for (int i = 0; i < medias.size(); i++) {
                array[i] = medias.get(i).getUrl();
            }
            parms.put("photos", array);
        }

        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.savelightMedical(parms);
            }
        };

        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException.
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            view.onSuccess();
                        } else {
                            ToastUtil.toastShortMessage("提交出错了");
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
