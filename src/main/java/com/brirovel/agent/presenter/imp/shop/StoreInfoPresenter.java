/*
 * Drives a store page. It fetches store details, a page of the store's products, its category
 * groups and whether the store is collected, and it adds or removes the store collection. Each
 * method builds one GET or POST call against the shop base URL and runs it tied to the view's
 * activity. On code 200 it hands the parsed data to a single view callback; other codes only show
 * the server message. The presenter keeps no state besides the view, so nothing here fixes an
 * order between the calls.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.ShopCateFahterBean;
import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.entity.shop.StroeInfoBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.StoreInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class StoreInfoPresenter implements StoreInfoContract.Presenter {
    private final StoreInfoContract.View view;

    /**
     * Binds itself to the view, then calls the empty start hook.
     */
    public StoreInfoPresenter(StoreInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getInfo(final String id) {
        // The store id is captured by the anonymous GetApi and sent to getShopInfo; on success the
        // data is mapped onto StroeInfoBean.
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getShopInfo(id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            view.setInfo( Utils.parseObjectToEntry(result.getData(), StroeInfoBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getData(final String store_id, final int pageIndex, final int pageSize, final String searchText, final String sort, final String sort_type, boolean showLoading) {

        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The leading argument is always an empty string; the store id, paging and search
                // values follow unchanged.
                return service.getStoreProductList("",store_id,pageIndex,pageSize,searchText,sort,sort_type);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),showLoading? "":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){
                            Map<String,Object> map = Utils.parseObjectToMapString(result.getData());
                            // totalCount must be a boxed Double: 12.0 gives a total of 12. An
                            // Integer throws ClassCastException and a missing key throws
                            // NullPointerException on unboxing.
                            int total =  (int) (double) map.get("totalCount");
                            List<StoreGoodBean> datas = Utils.parseObjectToListEntry(map.get("list"),StoreGoodBean.class);
                            view.setData(datas, total);
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void addCollect(final String id) {
        // Only the store id is sent; addCollectSuccess carries no data back.
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addStoreCollect(id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            view.addCollectSuccess();
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void delCollect(String id) {
        // storeDelete takes a list, so the single id is wrapped in a one-element list. The inner
        // class captures the list, not id, which is why id need not be final.
        final List par = new ArrayList();
        par.add(id);
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.storeDelete(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            view.delCollectSuccess();
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getCates(final String store_id) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Category groups are requested per store id.
                return service.getStoreGroupList(store_id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){
                            List<ShopCateFahterBean> list = Utils.parseObjectToListEntry(result.getData(), ShopCateFahterBean.class);
                            // A null parse result gives the view an empty list instead of null.
                            if(list == null){
                                view.setCates(new ArrayList<ShopCateFahterBean>());
                                return;
                            }
                            // The server groups are nested under one synthetic parent bean with a
                            // fixed group name, so on this path the view gets exactly one parent.
                            // An empty but non-null list still yields that parent, with no
                            // children.
                            List<ShopCateFahterBean> datas = new ArrayList<ShopCateFahterBean>();
                            ShopCateFahterBean bean = new ShopCateFahterBean();
                            bean.setGroup_name("店铺分类");
                            bean.setLists(list);
                            datas.add(bean);
                            view.setCates(datas);
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void isShopCollect(final String goodid) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.isShopCollect(goodid);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            // The data is cast to Boolean. A payload of another type throws
                            // ClassCastException, and a null payload is passed on as null.
                            view.setShopCollect((Boolean) result.getData());
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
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
