/*
 * Creates, edits and deletes addresses against the shop service. Each method wraps one
 * HttpPostService call in an anonymous PostApi, points it at HttpKey.SHOP_BASE_URL and runs it
 * through HttpCall bound to the view's activity. The view context must therefore be an
 * RxAppCompatActivity. A 200 code calls submintOK for create and edit, or delOK for delete; other
 * codes show the server message as a toast. The constructor registers with the view but does not
 * call start.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.AddAddrContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddAddrPresenter implements AddAddrContract.Presenter{
    private final AddAddrContract.View view;

    public AddAddrPresenter(AddAddrContract.View view){
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitData(Map<String, Object> parms) {
        // parms is passed to saveAddress unchanged, so the caller must build every field.
        BaseApi api =  new PostApi(){
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveAddress(parms);
            }
        };
        // The base URL is set before the call so the request goes to the shop host rather than the
        // one used when none is set.
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.submintOK();
                        }else {
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void updateData(Map<String, Object> parms) {
        // Same flow as submitData, but calls editAddress; success also reports through submintOK,
        // so the view cannot tell create from edit by the callback.
        BaseApi api =  new PostApi(){
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.editAddress(parms);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.submintOK();
                        }else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void delData(String addrId) {
        // A single id is wrapped in a one-element list, e.g. addrId "7" becomes ["7"], and that
        // list is what deleteAddress receives.
        Map<String ,Object> parms = new HashMap<>();
        List<String> lists = new ArrayList<>();
        lists.add(addrId);
        parms.put("ids",lists);
        BaseApi api =  new PostApi(){
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.deleteAddress(lists);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            // Deletion reports through delOK, separate from the create and edit
                            // callback.
                            view.delOK();
                        }else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
