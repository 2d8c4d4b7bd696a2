/*
 * Fetches one page of questions through HttpCall and passes the parsed list and the server's total
 * count to the view. Any non-200 code shows a toast instead. The constructor registers with the
 * view before calling the empty start hook.
 */
package com.brirovel.agent.presenter.imp.health;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.health.QuestionEntity;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.health.ProblemListContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class ProblemListPresenter implements ProblemListContract.Presenter {
    private final ProblemListContract.View view;
    public ProblemListPresenter(ProblemListContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void getDetail(int pageIndex, int pageSize) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getAgentQuestions(pageIndex,pageSize);
            }
        };
        // callWithoutContext avoids the activity cast; the listener is still given the view's
        // context.
        HttpCall.getInstance()
                .callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject object = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            // The data is read as a JSON object with the page under list and the
                            // total under count. The entity list goes to the view unchecked, so it
                            // may be null or empty.
                            List<QuestionEntity>entities =  Utils.parseObjectToListEntry(object.get("list"),QuestionEntity.class);
                            view.setDatas(entities,object.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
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
