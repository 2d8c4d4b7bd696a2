/*
 * Drives a community shop screen: the constructor registers with the view and at once pushes a
 * fixed category menu, while banners, hot goods and time-limited goods are fetched on demand over
 * HTTP GET. Each fetch builds an anonymous GetApi that picks the endpoint, marks the request as
 * needing a session and points it at the shop base URL. It then runs the request through the
 * HttpCall singleton, bound to the view's context cast to RxAppCompatActivity. A result code of
 * 200 is parsed into beans and handed to the view; any other code, or an error, still calls the
 * matching view setter with an empty list, null or zero, so the view always gets an answer.
 */
package com.brirovel.agent.presenter.imp.shop.community;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.entity.shop.ShopBannerBean;
import com.brirovel.agent.entity.shop.community.CommunityHotGoodBean;
import com.brirovel.agent.entity.shop.community.CommunityTimeGoodBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.community.VillageShopContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Holds no state besides the view; each request captures its own arguments in its own anonymous
 * api object.
 */
public class VillageShopPresenter implements VillageShopContract.Presenter {

    private final VillageShopContract.View view;

    /**
     * The view receives the presenter before start runs, so it already holds it when setShopCatroy
     * fires from inside this constructor.
     */
    public VillageShopPresenter(VillageShopContract.View view) {
        this.view=view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        getShopCategory();
    }

    @Override
    public void finish() {

    }

    @Override
    public void getBanner(String id) {
        // The id is captured by the anonymous class, and getObservable builds the banner request
        // from the GET service.
        BaseApi postApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getCommunityBanner(id);
            }
        };
        postApi.setNeedSession(true);
        // Without this call the api keeps whatever base URL BaseApi starts with, as in
        // MedicineHomePresenter.getBanner.
        postApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // The cast requires getContext to return an RxAppCompatActivity; any other context throws
        // ClassCastException before the request is made.
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(),postApi,HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // Only code 200 counts as success, and the data field is then parsed as an array
                // of ShopBannerBean.
                if(httpResult.getCode() == 200){
                    List<ShopBannerBean> bean = Utils.parseObjectToListEntry(httpResult.getData(),ShopBannerBean.class);
                    view.setBanner(bean);
                }else {
                    // A non-200 code and an error both give an empty list, so the view can clear
                    // the banner.
                    view.setBanner(new ArrayList<>());
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setBanner(new ArrayList<>());
            }
        });

    }

    @Override
    public void getShopCategory() {
        // The menu is built locally with no request; each entry pairs a label with an icon
        // resource name and an id, with ids 1 to 3 in display order and -99 on the last entry.
        List<AppMenusBean> list=new ArrayList<>();
        list.add(new AppMenusBean("排行榜","ranking_list_icon","1"));
        list.add(new AppMenusBean("生活服务","life_service_icon","2"));
        list.add(new AppMenusBean("精选商品","suggest_good_icon","3"));
        list.add(new AppMenusBean("更多分类","village_more_icon","-99"));

        view.setShopCatroy(list);
    }

    @Override
    public void getHotGoods(final int pageIndex, final int pageSize,final String communityId,final String storeId) {
        BaseApi postApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getCommunityHotGoods(pageIndex,pageSize,communityId,storeId);
            }
        };
        postApi.setNeedSession(true);
        postApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(),postApi,HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if(httpResult.getCode()==200){
                    // The data is an object holding "list" with the goods and "totalCount";
                    // fastjson's getIntValue returns 0 when the count is missing.
                    JSONObject jsonObject= Utils.parseObjectToEntry(httpResult.getData(),JSONObject.class);
                    // If the data does not parse to an object, the list falls back to null and the
                    // count to 0 instead of being dereferenced.
                    List<CommunityHotGoodBean> list = jsonObject==null?null:Utils.parseObjectToListEntry(jsonObject.get("list"), CommunityHotGoodBean.class);
                    view.setHotGoods(list,jsonObject==null?0:jsonObject.getIntValue("totalCount"));
                }else {
                    // A non-200 code gives null and 0 plus a short toast of the server message;
                    // the error path below sends the same values without a toast.
                    view.setHotGoods(null,0);
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setHotGoods(null,0);
            }
        });
    }

    @Override
    public void getTimeGoods(final int pageIndex, final int pageSize,final String communityId,final String storeId) {
        BaseApi postApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getCommunityTimeGoods(pageIndex,pageSize,communityId,storeId);
            }
        };
        postApi.setNeedSession(true);
        postApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(),postApi,HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if(httpResult.getCode()==200){
                    JSONObject jsonObject= Utils.parseObjectToEntry(httpResult.getData(),JSONObject.class);
                    // Only the list reaches the view, with no total count.
                    List<CommunityTimeGoodBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), CommunityTimeGoodBean.class);
                    // A null parsed list is replaced with an empty one, so on success the view
                    // never receives null; null signals only a non-200 code or an error.
                    view.setTimeGoods(list==null?new ArrayList<CommunityTimeGoodBean>():list);
                }else {
                    view.setTimeGoods(null);
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setTimeGoods(null);
            }
        });

    }
}
