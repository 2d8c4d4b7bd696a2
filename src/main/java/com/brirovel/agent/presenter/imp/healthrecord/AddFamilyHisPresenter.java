/*
 * Creates a family-history entry by posting the given name to createFamily and hands the created
 * record back to the view. On code 200 the response data is converted to a SelectItemBean and
 * passed to view.success. On any other code the server's message is toasted and the view gets no
 * callback.
 */
package com.brirovel.agent.presenter.imp.healthrecord;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.healthrecord.AddFamilyHisContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AddFamilyHisPresenter implements AddFamilyHisContract.Presenter {
    private final AddFamilyHisContract.View view;

    public AddFamilyHisPresenter(AddFamilyHisContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * The relatives text goes into a one-key body under name, exactly as it was passed in, and
     * nothing is checked on this side before the post.
     */
    @Override
    public void submit(String relatives) {
        final Map<String, Object> par = new HashMap<>();
        par.put("name", relatives);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.createFamily(par);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    // Utils.parseObjectToEntry maps the untyped data field into the bean type that
                    // the view's success callback expects.
                    SelectItemBean bean = Utils.parseObjectToEntry(httpResult.getData(), SelectItemBean.class);
                    view.success(bean);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
