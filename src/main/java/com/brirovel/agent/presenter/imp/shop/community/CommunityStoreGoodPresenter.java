/*
 * Fetches one page of a store's products, filtered by name and sort and optionally by category,
 * and passes the items and the server's total count to the view. getData picks one of two service
 * calls, sends it through HttpCall to the shop base URL, and unpacks a map reply in onNext. An
 * error code shows the server message as a toast and does not call the view.
 */
package com.brirovel.agent.presenter.imp.shop.community;

import android.text.TextUtils;

import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.community.CommunityStoreGoodContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CommunityStoreGoodPresenter implements CommunityStoreGoodContract.Presenter{
    private final CommunityStoreGoodContract.View view;

    /**
     * Registers with the view before start runs; start is empty, so nothing is requested until
     * getData is called.
     */
    public CommunityStoreGoodPresenter(CommunityStoreGoodContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }



    @Override
    public void start() {

    }

    @Override
    public void getData(String community_id, String store_id, int offset, int size, String productName, String sort, String sort_type, String cateId, boolean show) {
        BaseApi api;
        // A null or empty cateId selects the all-products endpoint; any other value adds it as a
        // category filter on top of the same paging and sort arguments.
        if(TextUtils.isEmpty(cateId)){
             api = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService service) {
                    return service.getStoreProductList(community_id,store_id,offset,size,productName,sort,sort_type);
                }
            };
        }else{
             api = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService service) {
                    return service.getStoreCateProductList(community_id,store_id,offset,size,productName,sort,sort_type,cateId);
                }
            };
        }

        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),show?"":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode()==200){
                            // The data of a 200 reply is read as a map that holds the keys
                            // totalCount and list.
                            Map<String, Object> map = Utils.parseObjectToMapString(result.getData());
                            // totalCount is cast to Double before it is truncated, so the parsed
                            // map must hold it as a Double; for example, 37.0 becomes 37.
                            int count = ((Double) map.get("totalCount")).intValue();
                            List<StoreGoodBean> list=Utils.parseObjectToListEntry(map.get("list"),StoreGoodBean.class);
                            // The count travels alongside the page and is separate from the size
                            // of list.
                            view.setData(list,count);
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }

                    }

                });
    }


    @Override
    public void finish() {

    }
}
