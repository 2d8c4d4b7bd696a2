/*
 * Drives the community shop home screen: the top banners, a category strip, a center banner, hot
 * goods, the cart count, banner click tracking and the community type. The constructor registers
 * with the view and calls start, which at once fires the banner, category and center-banner
 * requests; the other requests run only when the view calls them. Each method builds a
 * session-marked request to the shop base URL, sends it through HttpCall bound to the view's
 * activity, and maps the reply to a view setter. Every listener here is built without a context or
 * string, and many failures become an empty or null value sent to the view.
 */
package com.brirovel.agent.presenter.imp.shop.community;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CateBean;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.HotGoodListBean;
import com.brirovel.agent.entity.shop.ShopBannerBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.community.ShopContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShopPresenter implements ShopContract.Presenter{
    private final ShopContract.View view;

    /**
     * start runs inside the constructor, so three requests are in flight as soon as the presenter
     * exists. The view must therefore already return an RxAppCompatActivity context at this point.
     */
    public ShopPresenter(ShopContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }



    @Override
    public void start() {
        // These three requests are independent and may complete in any order; each updates its own
        // part of the view.
        getBanner();
        getShopCategory();
        getCenterBanner();
    }

    @Override
    public void getBanner() {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getStoreBanner();
            }
        };
        api.setNeedSession(true);
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // The listener uses the no-argument constructor, as every request in this presenter does.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // A 200 reply passes the parsed list on as it is, which may be null; any
                        // other code clears the banner with an empty list and shows no message.
                        if(result.getCode()==200){
                            List<ShopBannerBean> list = Utils.parseObjectToListEntry(result.getData(), ShopBannerBean.class);
                            view.setBanner(list);
                        }else{
                            view.setBanner(new ArrayList<>());
                        }

                    }
                    // A transport error also ends with an empty list, so the banner area gets
                    // reset instead of keeping stale items.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setBanner(new ArrayList<>());
                    }
                });
    }

    @Override
    public void getCenterBanner() {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getCenterBanner();
            }
        };
        api.setNeedSession(true);
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // Only the first entry of the parsed list is used; any further entries are
                        // dropped.
                        if (result.getCode() == 200) {
                            List<ShopBannerBean> list = Utils.parseObjectToListEntry(result.getData(), ShopBannerBean.class);
                            // A null or empty list sends null, the same as a non-200 code, so the
                            // view's setter must treat null as having no center banner.
                            if(list==null||list.size()==0){
                                view.setCenterBanner(null);
                            }else{
                                view.setCenterBanner(list.get(0));
                            }
                        }else{
                            view.setCenterBanner(null);
                        }
                    }
                });
    }

    @Override
    public void getShopCategory() {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getCategoryList();
            }
        };
        api.setNeedSession(true);
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // On a 200 reply the view gets two lists: a trimmed display list and the full parsed list.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            List<CateBean> list = Utils.parseObjectToListEntry(result.getData(), CateBean.class);
                            List<CateBean> displayList=new ArrayList<>();
                            // At most the first 7 categories are kept. For example, 10 parsed
                            // categories give 7 entries plus the extra tile, 8 in all; 3 give 4;
                            // none gives just the tile.
                            if(list!=null&&list.size()>0){
                                for(int i=0;i<list.size()&&i<7;i++){
                                    displayList.add(list.get(i));
                                }
                            }
                            // 末尾追加“更多分类”入口，图标为资源 id
                            CateBean more=new CateBean();
                            more.setName("更多分类");
                            more.setPhoto(String.valueOf(R.mipmap.village_more_icon));
                            // The appended tile gets id -1, and on a 200 reply the display list
                            // always ends with it, even when no categories parsed.
                            more.setId(-1L);
                            displayList.add(more);
                            // The second argument is the untrimmed parsed list, which may be null
                            // when parsing yields nothing.
                            view.setShopCatroy(displayList,list);
                        }else{
                            // On a category error this sends empty lists to the category setter.
                            view.setShopCatroy(new ArrayList<>(), new ArrayList<>());
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }

                });
    }

    @Override
    public void getHotGoods(int position, int pageSize) {
        // position and pageSize only shape the request; paging state is kept by the caller.
        BaseApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getHotGoods(position,pageSize);
            }
        };
        getApi.setNeedSession(true);
        getApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The whole data object is parsed into one HotGoodListBean and handed
                            // over without a null check.
                            HotGoodListBean bean=Utils.parseObjectToEntry(result.getData(), HotGoodListBean.class);
                            view.setHotGoods(bean);
                        }else{
                            // An error code and, below, a transport error both send null, so the
                            // view's setter handles the failure case on null.
                            view.setHotGoods(null);
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setHotGoods(null);
                    }
                });
    }


    @Override
    public void getCartNumber() {
        BaseApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getCartCount();
            }
        };
        getApi.setNeedSession(true);
        getApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode()==200){

                            // The cart count arrives as a Double; for example, 3.0 becomes 3. Null
                            // data fails the unboxing, and a non-Double fails the cast; both are
                            // caught and report 0.
                            try {
                                double count=(Double) result.getData();
                                int n=new Double(count).intValue();
                                view.setCount(n);
                            } catch (Exception e) {
                                e.printStackTrace();
                                view.setCount(0);
                            }
                        }else{
                            // A non-200 code also reports 0, so the badge never keeps an older
                            // count after a failed refresh.
                            view.setCount(0);
                        }
                    }

                });
    }

    @Override
    public void addClickCount(ShopBannerBean bean) {
        // The refer type and id come from the clicked banner bean; the reply body is never read.
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addClickCount(bean.getRefer_type(),bean.getId());
            }

        };
        api.setNeedSession(true);
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // clickSuccess receives the same bean whether the count was recorded or
                        // the call failed, so the view's follow-up step runs either way.
                        view.clickSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.clickSuccess(bean);
                    }
                });
    }

    /**
     * 获取当前小区的类型
     */
    @Override
    public void getType(){
        BaseApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getVillageInfo();
            }
        };
        getApi.setNeedSession(true);
        getApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // The reply to this request updates only the community type and does not touch the other
        // home-screen sections.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode()==200){
                            // A 200 reply is parsed into one CommunityBean; any other code sends
                            // null to setType.
                            CommunityBean bean = Utils.parseObjectToEntry(result.getData(), CommunityBean.class);
                            view.setType(bean);
                        }else{
                            view.setType(null);
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
