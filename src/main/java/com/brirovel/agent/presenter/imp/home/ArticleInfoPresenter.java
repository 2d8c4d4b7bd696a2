/*
 * Fetches one news article by id and gives it to the view. The constructor registers the presenter
 * with the view. getData wraps the service call in a GetApi, runs it through the shared HttpCall
 * bound to the view's activity, and parses a code-200 response into a NewsBean.
 */
package com.brirovel.agent.presenter.imp.home;

import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.home.ArticleInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class ArticleInfoPresenter implements ArticleInfoContract.Presenter {

    private final ArticleInfoContract.View view;

    public ArticleInfoPresenter(ArticleInfoContract.View view) {
        this.view = view;
        // The view gets its presenter before start runs; start does nothing here.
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
        BaseApi oldData = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getNewsInfo(id);
            }
        };
        oldData.setNeedSession(false);
        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), oldData, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // Only code 200 calls onSuccess. Any other code only shows a toast and leaves the
                // view waiting, while an error calls onSuccess(null), so the view must accept
                // null.
                if (httpResult.getCode() == 200) {
                    PreachBean.NewsBean newsBean = Utils.parseObjectToEntry(httpResult.getData(), PreachBean.NewsBean.class);
                    view.onSuccess(newsBean);
                } else {
                    ToastUtil.toastShortMessage("获取文章失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener handles the error first, then the view is told there is no
                // article.
                super.onError(e);
                view.onSuccess(null);
            }
        });
    }
}
