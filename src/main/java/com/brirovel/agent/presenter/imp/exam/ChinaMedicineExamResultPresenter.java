/*
 * Loads the latest result of the questionnaire. getData calls getNewxyqzbsList, parses the payload
 * into one ZYExamBean and passes it to the view on a 200 code. Any other code only shows the
 * server message as a toast, and the view gets no setData call. start and finish do nothing, so
 * constructing the presenter only registers it with the view.
 */
package com.brirovel.agent.presenter.imp.exam;

import com.brirovel.agent.entity.exam.ZYExamBean;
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

public class ChinaMedicineExamResultPresenter implements ExamResultContract.Presenter {
    private final ExamResultContract.View view;

    public ChinaMedicineExamResultPresenter(ExamResultContract.View view) {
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
                return httpService.getNewxyqzbsList();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The parsed bean goes to setData with no null check, so the view must
                            // cope with whatever the parse returns.
                            ZYExamBean bean = Utils.parseObjectToEntry(result.getData(),ZYExamBean.class);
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
