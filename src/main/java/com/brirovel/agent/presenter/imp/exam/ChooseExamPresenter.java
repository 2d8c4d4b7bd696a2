/*
 * Decides, for each of two questionnaires, whether the view should show a finished result or a
 * blank form to fill in. getZYExamInfo reads the list endpoint. It routes to setResult when the
 * data list has entries, and otherwise sends the whole bean to setData. getPressExamInfo reads a
 * questionnaire by id. It routes to setMindResult when the conclusion text is non-empty, and
 * otherwise to setMindData. Both use the same request path and show a toast on a non-200 code.
 */
package com.brirovel.agent.presenter.imp.exam;

import android.text.TextUtils;

import com.brirovel.agent.entity.exam.MindExamBean;
import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.exam.ChooseExamContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ChooseExamPresenter implements ChooseExamContract.Presenter {
    private final ChooseExamContract.View view;

    public ChooseExamPresenter(ChooseExamContract.View view) {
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
    public void getZYExamInfo() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getxyqzbsList();//判断体质
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            ZYExamBean bean = Utils.parseObjectToEntry(result.getData(),ZYExamBean.class);
                            // The null check runs before size(), so a missing list and an empty
                            // list both lead to setData. A data list with even one item leads to
                            // setResult with the two-key map instead.
                            if (bean.getData()!=null && bean.getData().size()>0){
                                Map<String,Object> map = new HashMap<>();
                                map.put("result",bean.getResult());
                                map.put("data",bean.getData());
                                // Only the "result" and "data" parts are passed on, not the bean
                                // itself. These are the same two keys ChinaMedicineExamPresenter
                                // gives onSuccess after a submit.
                                view.setResult(map);
                            } else {
                                view.setData(bean);
                            }
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getPressExamInfo() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // MindPressExamPresenter uses this same id string to submit and re-read the
                // questionnaire, so all of these must stay equal.
                return httpService.getxlylList("20000000");//压力问卷id
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            MindExamBean bean = Utils.parseObjectToEntry(result.getData(),MindExamBean.class);
                            // TextUtils.isEmpty treats null and "" alike, so either one sends the
                            // whole bean to setMindData.
                            if (!TextUtils.isEmpty(bean.getJielun())){
                                view.setMindResult(bean.getJielun());
                            } else {
                                view.setMindData(bean);
                            }
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }
}
