/*
 * Fetches one page of a store's products for a ranking list, ordered by the caller's sort field
 * and direction, and passes the items and the total count to the view. It uses the same
 * product-list endpoint as the unfiltered store goods query, with the name argument fixed to an
 * empty string. An error code shows a toast and leaves the view untouched.
 */
package com.brirovel.agent.presenter.imp.shop.community;

import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.community.RankingListContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class RankingListPresenter implements RankingListContract.Presenter{
    private final RankingListContract.View view;

    /**
     * Registers with the view; the empty start means the first request comes from getData.
     */
    public RankingListPresenter(RankingListContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }



    @Override
    public void start() {

    }

    @Override
    public void getData(String community_id, String store_id, int offset, int size,  String sort, String sort_type, boolean show) {
        BaseApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The name argument is always the empty string here, so only community, store,
                // paging and sort vary between calls.
                return service.getStoreProductList(community_id,store_id,offset,size,"",sort,sort_type);
            }
        };
        getApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),show?"":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode()==200){
                            Map<String, Object> map = Utils.parseObjectToMapString(result.getData());
                            // As in the store goods presenter, the cast expects totalCount as a
                            // Double; for example, 12.0 gives 12.
                            int count = ((Double) map.get("totalCount")).intValue();
                            List<StoreGoodBean> list=Utils.parseObjectToListEntry(map.get("list"),StoreGoodBean.class);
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
