/*
 * Fetches one exam record by id, converts the reply data to a ZYExamBean and passes it to the
 * view. When the code is not 200, it shows the server's message as a toast instead.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.entity.exam.ZYExamBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.ChinaExamInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class ChinaExamDetailPresenter implements ChinaExamInfoContract.Presenter {
    private final ChinaExamInfoContract.View view;

    /**
     * Setting the presenter on the view comes before start, which has no body.
     */
    public ChinaExamDetailPresenter(ChinaExamInfoContract.View view) {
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
    public void getData(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldCheckExamInfo(id);
            }
        };

        // This request is bound to the view's context cast to RxAppCompatActivity; a context of
        // any other type throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Success means exactly code 200. Otherwise setData is skipped, and the
                        // toast is the only sign of failure.
                        if (httpResult.getCode() == 200) {
                            ZYExamBean bean = Utils.parseObjectToEntry(httpResult.getData(), ZYExamBean.class);
                            view.setData(bean);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
