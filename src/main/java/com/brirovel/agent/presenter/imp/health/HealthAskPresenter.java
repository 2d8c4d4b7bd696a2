/*
 * Validates a health question and posts it, with optional photo URLs, through HttpCall, then tells
 * the view when the post succeeds. The constructor wires the presenter into the view before
 * calling the empty start hook. subdata builds a parameter map and wraps it in a PostApi whose
 * observable calls subQuestion. It then subscribes a listener that checks the result code.
 */
package com.brirovel.agent.presenter.imp.health;

import android.text.TextUtils;

import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.health.HealthAskContract;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class HealthAskPresenter implements HealthAskContract.Presenter {
    private final HealthAskContract.View view;
    public HealthAskPresenter(HealthAskContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void subdata(String description, List<LocalMedia> medias, String id) {
        // An empty or null description stops here with a toast, so no request is sent.
        if(TextUtils.isEmpty(description)){
            ToastUtil.toastShortMessage("请填写问题描述");
            return;
        }else{
            Map<String,Object>param = new HashMap<>();
            param.put("title_describe",description);
            param.put("doctor_id",id);
            // medias must be non-null. The photos key is added only when there is at least one
            // item; two items, for example, give a two-element array of their URLs in list order.
            if(medias.size()>0){
                String establish[]= new String[medias.size()];
                for (int i = 0;i<medias.size();i++){
                    establish[i] = medias.get(i).getUrl();
                }
                param.put("photos",establish);
            }
            PostApi postApi = new PostApi() {
                @Override
                public Observable getObservable(HttpPostService httpService) {
                    return httpService.subQuestion(param);
                }
            };
            // view.getContext() must be an RxAppCompatActivity or the cast throws. Only code 200
            // reaches onSuccess; any other code shows the server's message.
            HttpCall.getInstance()
                    .call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                    .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                        @Override
                        public void onNext(HttpResult result) {
                            if (result.getCode() == 200) {
                                view.onSuccess();
                            } else {
                                ToastUtil.toastShortMessage(result.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
