/*
 * Loads one level of the shop's region list for an address picker. getAddrLists turns the parent
 * id into a query string and calls searchShopCity on the shop base URL through HttpCall bound to
 * the view's activity. On a 200 code it parses the data into AddrItemBean entries for
 * view.setAddrs; other codes toast the server message.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.AddrItemContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class AddrItemPresenter implements AddrItemContract.Presenter{
    private final AddrItemContract.View view;

    public AddrItemPresenter(AddrItemContract.View view){
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getAddrLists(String level, long id) {
        // An id of -1 is sent as an empty string; any other id is sent as its decimal text, e.g.
        // 110000 becomes "110000".
        String _id = "";
        if (id!=-1){
            _id = id+"";
        }
        // The anonymous GetApi can capture only an effectively final local, hence the copy of _id.
        String finalId = _id;
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.searchShopCity(level, finalId);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                           view.setAddrs(Utils.parseObjectToListEntry(result.getData(),AddrItemBean.class));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
