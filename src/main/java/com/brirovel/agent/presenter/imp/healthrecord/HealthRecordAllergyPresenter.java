/*
 * Adds a new entry to either the allergy list or the hereditary list, choosing the endpoint from
 * the screen title the caller passes in. The name goes into a one-key body, and the title picks
 * createAllergy or createHereditary. A 200 reply is converted into a SelectItemBean for
 * view.success, and any other code toasts the server's message.
 */
package com.brirovel.agent.presenter.imp.healthrecord;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.healthrecord.HealthRecordAllergyContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class HealthRecordAllergyPresenter implements HealthRecordAllergyContract.Presenter {
    private final HealthRecordAllergyContract.View view;

    public HealthRecordAllergyPresenter(HealthRecordAllergyContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void submit(String name, String title) {
        PostApi api = null;
        final Map<String, Object> par = new HashMap();
        par.put("name", name);

        // The match is an exact equals on the title text: the drug-selection title sends the body
        // to createAllergy, and the hereditary-disease title sends it to createHereditary.
        if ("选择药品".equals(title)) {
            api = new PostApi() {
                @Override
                public Observable getObservable(HttpPostService httpService) {
                    return httpService.createAllergy(par);
                }
            };
        } else if ("遗传病".equals(title)) {
            api = new PostApi() {
                @Override
                public Observable getObservable(HttpPostService httpService) {
                    return httpService.createHereditary(par);
                }
            };
        }

        // Any other title, null included, leaves api null, so the method returns without a
        // request, a toast or a view callback.
        if (api == null) return;

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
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
