/*
 * Loads the answers to one question page by page and posts new answers, both through HttpCall with
 * a listener built on the view's context. getDetail turns each answer entity into a display line
 * and hands the lines plus the server total to the view. answerQuestion sends the answer text
 * keyed to the question id and calls anserSuccess on code 200. The constructor registers with the
 * view, then runs the empty start hook.
 */
package com.brirovel.agent.presenter.imp.health;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.health.AnswerEntity;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.health.ProblemInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProblemInfoPresenter implements ProblemInfoContract.Presenter {
    private final ProblemInfoContract.View view;
    public ProblemInfoPresenter(ProblemInfoContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void getDetail(String quesId, int pageIndex, int pageSize) {
        // A fresh list is made per call and filled only inside the callback, so each page reaches
        // the view on its own rather than being appended here.
        List<String>datas = new ArrayList<>();
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
               return httpService.getAgentAnswerInfo(quesId,pageIndex,pageSize);
            }
        };

        // callWithoutContext takes no activity, so this request needs no cast of the context,
        // though the listener still uses it.
        HttpCall.getInstance()
                .callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject object = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            // The entries sit under the list key of the data object. Each becomes
                            // name, colon, answer; for example, name A and answer B give "A:B".
                            List<AnswerEntity>entities =  Utils.parseObjectToListEntry(object.get("list"),AnswerEntity.class);
                            if(entities!=null&&entities.size()>0){
                                for (AnswerEntity entity:entities){
                                    datas.add(entity.getDoctor_name()+":"+entity.getAnswer());
                                }
                            }
                            // This is called even when no entities came back, so the view then
                            // gets an empty list together with the count.
                            view.setDatas(datas,object.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void answerQuestion(String quesId, String content) {
        Map<String,Object>params = new HashMap<>();
        params.put("answer",content);
        params.put("title_id",quesId);
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.answerQuestion(params);
            }
        };
        // Unlike getDetail this uses call, so view.getContext() must be an RxAppCompatActivity.
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.anserSuccess();
                        } else {
                            ToastUtil.toastShortMessage("回复出错了");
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
