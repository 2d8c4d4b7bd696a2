/*
 * Creates a disease entry by posting the given name to createDisease and returns the server's
 * record to the view. A 200 reply is converted into a SelectItemBean for view.success. Any other
 * code shows the server's own message as a toast and leaves the view untouched.
 */
package com.brirovel.agent.presenter.imp.healthrecord;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.healthrecord.AddSickContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AddSickPresenter implements AddSickContract.Presenter {
    private final AddSickContract.View view;

    public AddSickPresenter(AddSickContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * The name is the only field sent, under the key name, and it is passed through unchanged with
     * no check made here.
     */
    @Override
    public void submit(String name) {
        final Map<String, Object> par = new HashMap();
        par.put("name", name);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.createDisease(par);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    // The response data is mapped into a SelectItemBean so that the view receives
                    // the same item type it uses for its selection lists.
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
