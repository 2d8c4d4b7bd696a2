/*
 * Loads the user's address list from the shop service and gives it to the view. getAddrLists
 * builds a GetApi for a fixed first page of up to 100 addresses and points it at the shop base
 * URL. It runs the request through HttpCall bound to the view's activity. On a 200 code it
 * extracts the "list" array into MineAddrBean objects. Any other code produces a short toast of
 * the response message and leaves the view untouched.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.MineAddrBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.MineAddrContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class MineAddrPresenter implements MineAddrContract.Presenter
{
    private final MineAddrContract.View view;

    public MineAddrPresenter(MineAddrContract.View view)
    {
        this.view = view;
        // Registers itself with the view so the view can call back into it.
        this.view.setPresenter(this);
    }

    @Override
    public void getAddrLists()
    {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Page 1 and page size 100 are hard-coded, so a single request asks for at most
                // the first 100 entries.
                return service.getAddressLists(1,100);
            }
        };
        // Set before the api is handed to HttpCall, so this request targets HttpKey.SHOP_BASE_URL.
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(
                        new BaseHttpListener<HttpResult>(view.getContext(),"")
                        {
                            @Override
                            public void onNext(HttpResult httpResult)
                            {
                                if (200 == httpResult.getCode())
                                {
                                    // The data is parsed into a fastjson JSONObject so the "list"
                                    // field can be read by key; the other fields are ignored.
                                    JSONObject object = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                                    List<MineAddrBean> beans = Utils.parseObjectToListEntry(object.get("list"), MineAddrBean.class);
                                    view.setAddrs(beans);
                                }
                                else
                                {
                                    // Like the other handlers that use SHOP_BASE_URL, this one
                                    // reads getMessage, while handlers on the default base URL
                                    // read getMsg.
                                    ToastUtil.toastShortMessage(httpResult.getMessage());
                                }
                            }
                        }
                );
    }

    @Override
    public void start()
    {

    }

    @Override
    public void finish()
    {

    }
}
