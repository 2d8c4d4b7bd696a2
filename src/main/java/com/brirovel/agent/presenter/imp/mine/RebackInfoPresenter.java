/*
 * Shows the details of a return request, with its reason code turned into readable text. Two
 * requests, the return record and the "refund_reason" dictionary, are zipped, so the result
 * handler runs once both have answered. Each reply is parsed only if its code is 200. The handler
 * then maps the code through the dictionary and passes the record to the view.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.DropDownItemBean;
import com.brirovel.agent.entity.mine.RebackBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.RebackInfoContract;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class RebackInfoPresenter implements RebackInfoContract.Presenter {
    private final RebackInfoContract.View view;

    /**
     * Registers itself with the view and calls the empty start.
     */
    public RebackInfoPresenter(RebackInfoContract.View view) {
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
    public void getData(final String id) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getRebackInfo(id);
            }
        };

        PostApi dictApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.getAllSelect("refund_reason");
            }
        };

        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        dictApi.setBaseUrl(HttpKey.SHOP_BASE_URL);

        // Load the refund info and the reason dictionary together, then replace the reason code with its text
        Observable.zip(HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class), HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                dictApi, HttpResult.class), new Func2<HttpResult, HttpResult, Map<String, Object>>() {
            @Override
            public Map<String, Object> call(HttpResult httpResult, HttpResult httpResult1) {
                // A key is added only for a response with code 200. A failed half leaves its key
                // absent, and the lookups below then yield null instead of throwing.
                Map<String, Object> map = new HashMap<>();
                if (httpResult.getCode() == 200) {
                    map.put("reback", Utils.parseObjectToEntry(httpResult.getData(), RebackBean.class));
                }
                if (httpResult1.getCode() == 200) {
                    map.put("dict", Utils.parseObjectToListEntry(httpResult1.getData(), DropDownItemBean.class));
                }
                return map;
            }
        }).subscribe(new BaseHttpListener<Map<String, Object>>(view.getContext(), "") {
            // If either request errors, zip ends with that error and this method is not called, so
            // the view gets no setInfo.
            @Override
            public void onNext(Map<String, Object> map) {
                // If the record's request failed, rebackBean is null and setInfo receives null. If
                // only the dictionary failed, the record is shown with its raw reason code.
                RebackBean rebackBean = (RebackBean) map.get("reback");
                List<DropDownItemBean> dict = (List<DropDownItemBean>) map.get("dict");
                if (rebackBean != null && dict != null && dict.size() > 0) {
                    // The loop walks the whole dictionary without stopping at the first match.
                    for (DropDownItemBean dictItem : dict) {
                        // Replaces the reason code with its display text, e.g. a code matching a
                        // dictionary value is swapped for that entry's text.
                        if (dictItem.getItem_value().equals(rebackBean.getRefund_reason_type())) {
                            rebackBean.setRefund_reason_type(dictItem.getItem_text());
                        }
                    }
                }
                view.setInfo(rebackBean);
            }
        });
    }
}
