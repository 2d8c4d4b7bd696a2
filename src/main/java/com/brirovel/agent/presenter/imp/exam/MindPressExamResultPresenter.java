/*
 * Fetches the latest stored result of the questionnaire with the fixed id. getData calls
 * getxlylNewList with that id, parses the reply into a MindExamBean and gives it to setData on a
 * 200 code. Any other code only toasts the server message and leaves the view without data. start
 * and finish are empty, so construction just registers this presenter with the view.
 */
package com.brirovel.agent.presenter.imp.exam;

import com.brirovel.agent.entity.exam.MindExamBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.exam.ExamResultContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class MindPressExamResultPresenter implements ExamResultContract.Presenter {
    private final ExamResultContract.View view;

    public MindPressExamResultPresenter(ExamResultContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
    }

    @Override
    public void getData() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // The id must equal the one MindPressExamPresenter submits with, since this reads
                // back that submission's stored result.
                return httpService.getxlylNewList("20000000");
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            MindExamBean bean = Utils.parseObjectToEntry(result.getData(),MindExamBean.class);
                            view.setData(bean);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
