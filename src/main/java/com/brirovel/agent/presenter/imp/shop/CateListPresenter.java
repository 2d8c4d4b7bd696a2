/*
 * Loads every shop category in one request and drops four named top-level categories. The
 * remaining entries, in response order, go to the view; a failed reply shows the server message
 * instead.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.CateBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.CateListContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CateListPresenter implements CateListContract.Presenter {

    private final CateListContract.View view;

    /**
     * setPresenter runs before the empty start hook.
     */
    public CateListPresenter(CateListContract.View view) {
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
    public void getData() {

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getAllCate();
            }
        };
        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (200 == t.getCode()) {
                            List<CateBean> cates = Utils.parseObjectToListEntry(t.getData(), CateBean.class);
                            List<CateBean> cates1 = new ArrayList<>();
                            // A null or empty parse result falls through, so the view receives an
                            // empty list rather than null.
                            if (cates != null && cates.size() > 0) {
                                for (CateBean item : cates) {
                                    // skip these top-level categories
                                    if (item.getLevel() == 1) {
                                        // Only level-1 entries whose name exactly equals one of
                                        // these four strings are skipped. An entry at any other
                                        // level is kept even when its name matches, and also when
                                        // its parent was dropped.
                                        if (
                                                "社区生活".equals(item.getName()) ||
                                                        "医疗药品".equals(item.getName()) ||
                                                        "医疗保健".equals(item.getName()) ||
                                                        "医疗器械".equals(item.getName())
                                        ) {
                                            continue;
                                        }
                                    }

                                    // Every entry that survives the check is appended in the order
                                    // it was received.
                                    cates1.add(item);
                                }
                            }
                            // setData is called even when every entry was filtered out.
                            view.setData(cates1);
                        } else {
                            // Codes other than 200 show the server's getMessage text, and the
                            // view's data is left unchanged.
                            ToastUtil.toastShortMessage(t.getMessage());
                        }
                    }
                });
    }
}
