/*
 * Manages two collection lists on the shop service, collected goods and collected stores, with
 * paged loading and batch deletion for each. All four requests set HttpKey.SHOP_BASE_URL on their
 * api before HttpCall runs them against the view's context cast to RxAppCompatActivity. Loads use
 * GetApi and read "totalCount" and "list" from the data map; deletes use PostApi and send the id
 * list as given. A 200 code goes to the matching view callback, while any other code shows the
 * response message as a short toast with no view call. Goods and store results go to separate view
 * methods.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.mine.CollectBean;
import com.brirovel.agent.entity.mine.CollectStoreBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.MineCollectContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MineCollectPresenter implements MineCollectContract.Presenter
{
    private final MineCollectContract.View view;

    public MineCollectPresenter(MineCollectContract.View view)
    {
        this.view = view;
        // Registers itself with the view before any of the four requests can be made.
        this.view.setPresenter(this);
    }

    @Override
    public void getLists(int page, int pageSize, boolean showProgress)
    {
        BaseApi api = new GetApi()
        {
            @Override
            public Observable getObservable(HttpGetService service)
            {
                // Fetches collected goods; the page index and size go to the server unchanged.
                return service.getCollectList(page,pageSize);
            }
        };

        // Each method creates a fresh api object, so each one has to set the shop base URL on its
        // own.
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(
                        new BaseHttpListener<HttpResult>(view.getContext(),showProgress?"":"-1")
                        {
                            @Override
                            public void onNext(HttpResult httpResult)
                            {
                                if (httpResult.getCode() == 200)
                                {
                                    Map<String, Object> map = Utils.parseObjectToMapString(httpResult.getData());
                                    // The cast requires totalCount to be parsed as a Double. It is
                                    // unboxed and truncated to int, so 12.0 becomes 12. A missing
                                    // key throws NullPointerException, and a value of another type
                                    // throws ClassCastException.
                                    int count = (int) ((double)map.get("totalCount"));
                                    // Entries are converted to CollectBean; the store load below
                                    // reads the same map shape into CollectStoreBean.
                                    List<CollectBean> lists = Utils.parseObjectToListEntry(map.get("list"), CollectBean.class);
                                    view.setDatas(lists, count);
                                }
                                else
                                {
                                    ToastUtil.toastShortMessage(httpResult.getMessage());
                                }
                            }
                        }
                );
    }

    @Override
    public void getStoreLists(int page, int pageSize, boolean showProgress)
    {
        BaseApi api = new GetApi()
        {
            @Override
            public Observable getObservable(HttpGetService service)
            {
                // Uses the same paging parameters as getLists, but against the store-list
                // endpoint.
                return service.storeList(page,pageSize);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(
                        new BaseHttpListener<HttpResult>(view.getContext(),showProgress?"":"-1")
                        {
                            @Override
                            public void onNext(HttpResult httpResult)
                            {
                                if (httpResult.getCode() == 200)
                                {
                                    Map<String, Object> map = Utils.parseObjectToMapString(httpResult.getData());
                                    // Reads totalCount with the same Double cast and truncation as
                                    // getLists.
                                    int count = (int) ((double)map.get("totalCount"));
                                    List<CollectStoreBean> lists = Utils.parseObjectToListEntry(map.get("list"), CollectStoreBean.class);
                                    // Store results go to setStoreDatas, never to setDatas.
                                    view.setStoreDatas(lists, count);
                                }
                                else
                                {
                                    ToastUtil.toastShortMessage(httpResult.getMessage());
                                }
                            }
                        }
                );
    }

    @Override
    public void delGoodCollect(List<String> ids)
    {
        // Deletion goes through a PostApi with HttpPostService instead of a GetApi.
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service)
            {
                // The id list goes to the service as a list rather than joined into one string; an
                // empty list is sent as is.
                return service.collectGoodDelete(ids);
            }
        };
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
                                    // Only the success callback is sent; this handler returns no
                                    // updated list or count.
                                    view.delGoodSuccess();
                                }
                                else
                                {
                                    ToastUtil.toastShortMessage(httpResult.getMessage());
                                }
                            }
                        }
                );
    }

    @Override
    public void delStoreCollect(List<String> ids)
    {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service)
            {
                // Same POST shape as delGoodCollect, on the store-delete endpoint.
                return service.storeDelete(ids);
            }
        };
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
                                    // Store deletions report through delStroeSuccess, which is
                                    // separate from delGoodSuccess.
                                    view.delStroeSuccess();
                                }
                                else
                                {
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
