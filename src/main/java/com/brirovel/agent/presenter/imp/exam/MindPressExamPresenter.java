/*
 * Runs the same submit-then-read flow as the other exam presenter, for a questionnaire identified
 * by a fixed id string. setExamData parses the raw payload into bean. submit writes the answered
 * groups into the bean's questionnaire object, flattens the bean to a map and posts it with the
 * id. On a 200 code, getResult re-reads the questionnaire by the same id and passes its conclusion
 * text to onSuccess when that text is non-empty.
 */
package com.brirovel.agent.presenter.imp.exam;

import android.text.TextUtils;

import com.brirovel.agent.entity.exam.ExamBean;
import com.brirovel.agent.entity.exam.MindExamBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.exam.ExamContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MindPressExamPresenter implements ExamContract.Presenter {
    private final ExamContract.View view;

    /**
     * Null until setExamData runs. submit uses it without a check, so setExamData must be called
     * before submit.
     */
    MindExamBean bean;
    public MindPressExamPresenter(ExamContract.View view) {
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

    /**
     * 提交
     */
    @Override
    public void submit(List<ExamBean> list) {
        // The groups are set on the bean's questionnaire object, not on the bean itself. That
        // object must therefore be present in the parsed payload.
        bean.getQuestionnairePo().setGroups(list);
        Map<String,Object> params = Utils.parseObjectToMapString(bean);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                // This id must match the one in getResult and in
                // ChooseExamPresenter.getPressExamInfo, since the conclusion is read back by that
                // id.
                return httpService.submitXlylExam("20000000",params);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            getResult();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取最新提交结果
     */
    private void getResult(){
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getxlylList("20000000");
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            MindExamBean examBean = Utils.parseObjectToEntry(result.getData(),MindExamBean.class);
                            // If the conclusion is still empty after a successful submit, nothing
                            // reaches the view and no toast is shown.
                            if (!TextUtils.isEmpty(examBean.getJielun())) {
                                view.onSuccess(examBean.getJielun());
                            }
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setExamData(Object data) {
        // Each call replaces the stored bean with a freshly parsed one.
        bean = Utils.parseObjectToEntry(data, MindExamBean.class);
    }
}
