/*
 * Posts a follow-up comment. It has the same flow as a first comment, but the bean goes to
 * addMoreComments on the shop base URL; code 200 calls onSuccess and anything else toasts the
 * message.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.AddCommentBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.AddMoreCommentContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class AddMoreCommentPresenter implements AddMoreCommentContract.Presenter {

    private final AddMoreCommentContract.View view;

    /**
     * setPresenter is called before the empty start hook, so the view can reach this presenter
     * right after construction.
     */
    public AddMoreCommentPresenter(AddMoreCommentContract.View view) {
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
    public void subdata(AddCommentBean par) {
        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addMoreComments(par);
            }
        };
        // Points this single request at the shop base URL rather than the default one.
        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // The request is bound to the view's context, which must be an RxAppCompatActivity for the
        // cast to succeed.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        // Code 200 triggers onSuccess; other codes show the server's getMessage
                        // text and do not notify the view.
                        if (t.getCode() == 200) {
                            view.onSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMessage());
                        }
                    }
                });
    }
}
