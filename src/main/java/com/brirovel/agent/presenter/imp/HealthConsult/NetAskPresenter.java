/*
 * Submits a new consultation request. subdata checks its input, builds a JSON-style map and posts
 * it through a PostApi using HttpPostService.savelightMedical, with HttpCall bound to the view's
 * RxAppCompatActivity. The consultation type comes from the static SelfConfig.ASK_TYPE, not from a
 * parameter, so it must be set before subdata is called.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import android.text.TextUtils;

import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.HealthConsult.NetAskContract;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class NetAskPresenter implements NetAskContract.Presenter {
    private final NetAskContract.View view;


    public NetAskPresenter(NetAskContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();
    }

    @Override
    public void start() {
    }

    /**
     * Checks run in order, and the first failure toasts and returns without a request: empty
     * description, empty doctor id, then a missing time range. Times are required only when
     * ASK_TYPE is not 99; with 99, start and end values of 0 are sent as 0.
     */
    @Override
    public void subdata(String describe, String doctor_id, long start_time, long end_time, List<LocalMedia> data) {
        if (TextUtils.isEmpty(describe)) {
            ToastUtil.toastShortMessage("请填写问题描述");
            return;
        }

        if (TextUtils.isEmpty(doctor_id)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }

        if (SelfConfig.ASK_TYPE != 99 && (end_time == 0 || start_time == 0)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }

        final Map<String, Object> map = new HashMap<String, Object>();
        map.put("describe", describe);
        map.put("doctor_id", doctor_id);
        map.put("start_time", start_time);
        map.put("end_time", end_time);

        // The type is nested as an object, so the body carries "type": {"value": ASK_TYPE} rather
        // than a bare number.
        Map<String, Object> type = new HashMap<String, Object>();
        type.put("value", SelfConfig.ASK_TYPE);
        map.put("type", type);


        // Photos are sent as an array of each item's URL in list order, so two selected items give
        // a two-element array. An empty list leaves out the photos key entirely.
        if (data.size() > 0) {
            String[] photos = new String[data.size()];
            int i = 0;
            for (LocalMedia l : data) {
                photos[i] = l.getUrl();
                i++;
            }

            map.put("photos", photos);
        }

        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpPostService) {
                return httpPostService.savelightMedical(map);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult bean) {
                // A non-200 code shows a fixed toast instead of the server's message, and
                // onSuccess is not called.
                if (bean.getCode()==200) {
                    view.onSuccess();
                } else {
                    ToastUtil.toastShortMessage("提交出错了");
                }
            }
        });


    }

    @Override
    public void finish() {
    }
}
