/*
 * Submits an answered questionnaire and then reads back the conclusion. setExamData must run
 * first: it parses the raw questionnaire payload into the bean field. submit then fills that bean
 * with the answered groups, flattens it to a map and posts it. A 200 reply chains into getResult,
 * which re-reads the list. If that list's data is non-empty, getResult hands the view a map with
 * "result" and "data" keys through onSuccess.
 */
package com.brirovel.agent.presenter.imp.exam;

import com.brirovel.agent.entity.exam.ExamBean;
import com.brirovel.agent.entity.exam.ZYExamBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ChinaMedicineExamPresenter implements ExamContract.Presenter {
    private final ExamContract.View view;

    /**
     * Holds the questionnaire between setExamData and submit. It is null until setExamData runs,
     * and submit dereferences it without a check.
     */
    ZYExamBean bean;
    public ChinaMedicineExamPresenter(ExamContract.View view) {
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
        // The answered groups are written into the stored bean itself. A later submit therefore
        // replaces the earlier groups on the same object.
        bean.getWfZyqzbsPo().setGroups(list);
        // The whole bean, not only the groups, is flattened into the request parameters.
        Map<String,Object> params = Utils.parseObjectToMapString(bean);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.submitWfzyqzbs(params);//判断体质
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The result is read back only after the server accepts the
                            // submission. Without this chain the view would never get onSuccess.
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
                return httpService.getxyqzbsList();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            ZYExamBean examBean = Utils.parseObjectToEntry(result.getData(),ZYExamBean.class);
                            // When the data list is empty there is no callback and no toast, so
                            // the view hears nothing from a successful submit.
                            if (examBean.getData().size()>0) {
                                Map<String,Object> map = new HashMap<>();
                                map.put("result",examBean.getResult());
                                map.put("data",examBean.getData());
                                view.onSuccess(map);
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
        bean = Utils.parseObjectToEntry(data, ZYExamBean.class);
    }
}
