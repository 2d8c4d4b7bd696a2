/*
 * Submits a return request and loads the return reasons that fill a drop-down. Both post to the
 * shop base URL. The submission reports through onSuccess or a toast, while the reason list is
 * delivered only on code 200 and is otherwise dropped without any message.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.DropDownItemBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.RebackGoodContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * desc   :退货
 */
public class RebackGoodPresenter implements RebackGoodContract.Presenter {
    private final RebackGoodContract.View view;

    public RebackGoodPresenter(RebackGoodContract.View view) {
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
    public void rebackGood(final Map<String, Object> par) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.rebackGood(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    view.onSuccess();
                } else {
                    ToastUtil.toastShortMessage(result.getMessage());
                }
            }

        });
    }

    @Override
    public void getRebackType() {
        // Asks the select-options endpoint for the "refund_reason" dictionary, the same one
        // RebackInfoPresenter uses to turn reason codes into text.
        final PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.getAllSelect("refund_reason");
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // Uses callWithoutContext, so the request is not bound to the activity's lifecycle, though
        // the listener still receives the view's context.
        HttpCall.getInstance().<HttpResult>callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    // The data is parsed straight into a list of DropDownItemBean, with no
                    // wrapping map.
                    List<DropDownItemBean> list = Utils.parseObjectToListEntry(httpResult.getData(),DropDownItemBean.class);
                    view.setData(list);
                }
            }
        });
    }
}
