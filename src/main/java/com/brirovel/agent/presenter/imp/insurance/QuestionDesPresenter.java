/*
 * Checks a question-description form and submits it, with the chosen doctor, a time window and any
 * attached media URLs, as one POST request. subdata runs its checks in order and stops at the
 * first failure with a toast. It then builds a nested parameter map, wraps it in an anonymous
 * PostApi and runs it through the shared HttpCall tied to the view's activity. Only a 200 result
 * code reaches view.onSuccess; any other code shows a toast.
 */
package com.brirovel.agent.presenter.imp.insurance;

import android.text.TextUtils;

import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.insurance.QuesionDesContract;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class QuestionDesPresenter implements QuesionDesContract.Presenter{
    private final QuesionDesContract.View view;

    public QuestionDesPresenter(QuesionDesContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void start() {

    }

    @Override
    public void subdata(String des, String doctorId, long leftTime, long rightTime, List<LocalMedia> list) {
        if (TextUtils.isEmpty(des)){
            ToastUtil.toastShortMessage("请填写问题描述");
            return;
        }
        if (TextUtils.isEmpty(doctorId)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        // When SelfConfig.ASK_TYPE is 99 the time window is not checked, so zero times are sent as
        // they are; for any other type, a zero start or end time stops the submit.
        if (SelfConfig.ASK_TYPE!=99){
            if (rightTime==0||leftTime==0){
                ToastUtil.toastShortMessage("出错了");
                return;
            }
        }
        Map<String,Object> map = new HashMap<>();
        map.put("describe",des);
        map.put("doctor_id",doctorId);
        map.put("start_time",leftTime);
        map.put("end_time",rightTime);
        // The type goes in as a nested object with a single value key rather than a bare number,
        // e.g. ASK_TYPE 1 becomes type: {value: 1}.
        Map<String,Object> map_type = new HashMap<>();
        map_type.put("value",SelfConfig.ASK_TYPE);
        map.put("type",map_type);
        // The photos key is added only when media is attached; size is read directly, so a null
        // list would throw here.
        if (list.size()>0){
            String[] images = new String[list.size()];
            for (int i=0;i<list.size();i++){
                images[i] = list.get(i).getUrl();
            }
            map.put("photos",images);
        }

        PostApi api = new PostApi(){
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.savelightMedical(map);
            }
        };
        // The context is cast to RxAppCompatActivity, so the view must be hosted by such an
        // activity or the cast throws.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.onSuccess();
                        }else {
                            ToastUtil.toastShortMessage("提交出错了");
                        }
                    }
                });

    }

    @Override
    public void finish() {

    }
}
