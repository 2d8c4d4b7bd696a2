/*
 * Serves a comment details screen. getData hands the view null directly. delComment posts a
 * one-element id list to the shop base URL, then calls delSuccess on code 200 or toasts the server
 * message otherwise.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.CommentInfoContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CommentInfoPresenter implements CommentInfoContract.Presenter {

    private final CommentInfoContract.View view;

    /**
     * Registers with the view, then calls the empty start hook.
     */
    public CommentInfoPresenter(CommentInfoContract.View view) {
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

        view.setData(null);
    }

    @Override
    public void delComment(String id) {
        // The single id is wrapped in a list because delComment takes a list of ids.
        List<String> pars = new ArrayList<>();
        pars.add(id);
        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.delComment(pars);
            }
        };
        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // This uses callWithoutContext, so no activity cast is needed; the view's context is only
        // used to build the listener.
        HttpCall.getInstance()
                .callWithoutContext(baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        // Exactly code 200 counts as deleted; any other code only shows a toast.
                        if (t.getCode() == 200) {
                            view.delSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMessage());
                        }
                    }
                });
    }
}
