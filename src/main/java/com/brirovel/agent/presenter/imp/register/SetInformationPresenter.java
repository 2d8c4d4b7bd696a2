/*
 * Drives a registration screen. It posts the filled-in form to the register endpoint, fetches
 * dropdown options, and fetches address regions one level at a time. Each request builds a one-off
 * GetApi or PostApi whose getObservable picks the service call, turns off the session flag, runs
 * it through the HttpCall singleton and handles the reply in a BaseHttpListener. A reply code of
 * 200 sends parsed data to the view; any other code shows the server message as a short toast. The
 * view passed to the constructor is the only state, and every call reads its context.
 */
package com.brirovel.agent.presenter.imp.register;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.register.SetInformationContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SetInformationPresenter implements SetInformationContract.Presenter {

    private final SetInformationContract.View view;

    /**
     * The presenter registers itself with the view before calling start, so the view holds a
     * presenter as soon as one is built; start has an empty body here.
     */
    public SetInformationPresenter(SetInformationContract.View view) {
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
    public void submit(Map<String, Object> par) {
        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.register(par);
            }
        };
        // Every request in this presenter sets the session flag to false in the same way.
        baseApi.setNeedSession(false);
        // submit and getSelect use callWithoutContext, while getAddrLists uses call with the
        // view's context as an activity.
        HttpCall.getInstance().callWithoutContext(baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        // Only code 200 counts as success; the failure text here comes from
                        // getMsg, not getMessage as in the shop presenters.
                        if (t.getCode() == 200) {
                            view.success();
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getSelect() {
        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getDropDownItems();
            }
        };
        baseApi.setNeedSession(false);
        HttpCall.getInstance().callWithoutContext(baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The whole data object is parsed into one JSONObject and handed to
                            // the view without picking any keys.
                            JSONObject map = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            view.setSelectData(map);
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAddrLists(String level, String id) {
        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.searchCity(level, id);
            }
        };
        baseApi.setNeedSession(false);
        // The cast requires the view's context to be an RxAppCompatActivity; any other context
        // throws ClassCastException before the request starts.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {

                        if (200 == t.getCode()) {
                            JSONObject map =
                                    Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            // Regions are read from the "region" key of the data object. The level
                            // argument is echoed back, so getAddrLists("2", id) ends in
                            // setAddrs(list, "2") and the view knows which tier to fill.
                            List<AddrItemBean> addrItemBeans =
                                    Utils.parseObjectToListEntry(map.get("region"), AddrItemBean.class);
                            view.setAddrs(addrItemBeans, level);
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }

}
