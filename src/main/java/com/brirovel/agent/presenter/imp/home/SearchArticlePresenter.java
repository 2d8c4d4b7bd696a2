/*
 * Searches articles by keyword and gives the matching list to the view. getData sends the keyword
 * with a fixed page of 1 and a size of 6 through HttpCall. On code 200 it passes the parsed
 * PreachBean's list to setData. Other codes pass null without a message, while an error passes
 * null and shows a toast.
 */
package com.brirovel.agent.presenter.imp.home;

import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.home.SearchArticleContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class SearchArticlePresenter implements SearchArticleContract.Presenter {

    private final SearchArticleContract.View view;

    public SearchArticlePresenter(SearchArticleContract.View view) {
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
    public void getData(String msg) {
        BaseApi oldData = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Only the first six hits are asked for; no later page can be requested here.
                return service.getNewList(1, 6, msg);
            }
        };
        oldData.setNeedSession(false);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), oldData, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    // The parsed bean is used directly, so a code-200 response must parse to a
                    // non-null PreachBean before getList can be called.
                    PreachBean healthPreachs = Utils.parseObjectToEntry(httpResult.getData(), PreachBean.class);
                    view.setData(healthPreachs.getList());
                } else {
                    view.setData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base listener handles the error, null clears the view's results.
                super.onError(e);
                view.setData(null);
                ToastUtil.toastShortMessage("查询出错了");
            }
        });
    }
}
