/*
 * Presenter for an item detail screen. It fetches the item, its first comments, coupons, store
 * info and favourite state, and sends add-to-cart, coupon-claim and favourite changes, passing
 * each outcome to its view. Every request wraps one service call in an anonymous GetApi or PostApi
 * aimed at the shop base URL. HttpCall runs it with the view's context cast to
 * RxAppCompatActivity, and a BaseHttpListener checks for code 200. getData hands the item to the
 * view, then turns its SKUs into Sku objects through getSkuInfo.
 */
package com.brirovel.agent.presenter.imp.shop;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.entity.shop.GoodInfoBean;
import com.brirovel.agent.entity.shop.StroeInfoBean;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.GoodInfoContract;
import com.brirovel.agent.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GoodInfoPresenter implements GoodInfoContract.Presenter{
    private final GoodInfoContract.View view;


    /**
     * Registers itself with the view; start is empty, so nothing loads until the view calls one of
     * the request methods.
     */
    public GoodInfoPresenter(GoodInfoContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * Fetches comments through goodCommentList with page 1, page size 2 and 0 for the last two
     * arguments. This is the call CommentsListPresenter.getData makes with its own values, so it
     * asks for the first page of two comments plus the server's totalCount. A non-200 code leaves
     * the view untouched.
     */
    @Override
    public void getComments(String id) {
        BaseApi api= new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.goodCommentList(1,2,id,0,0);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()){
                    JSONObject object= Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                    if(object==null)view.setComments(null,0);
                    else{
                        List<CommentBean> dataList = Utils.parseObjectToListEntry(object.get("list"), CommentBean.class);
                        // Photo fields are parsed into string lists before the loops below, which
                        // call size() on them for every comment.
                        if (dataList != null) dataList.stream().forEach(commentBean->{
                            commentBean.setPhotos_lists(Utils.parseObjectToListEntry(commentBean.getPhotos(),String.class));
                            commentBean.setReview_photos_lists(Utils.parseObjectToListEntry(commentBean.getReview_photos(),String.class));
                        });

                        if (dataList != null && dataList.size() > 0) {
                            for (int i=0;i<dataList.size();i++){
                                CommentBean commentBean=dataList.get(i);
                                List<LocalMedia> urls=new ArrayList<>();
                                // Each URL is wrapped in a LocalMedia whose url and path are both
                                // that URL, keeping order; for example three photo URLs yield
                                // three entries in selects. Review photos go to review_selects the
                                // same way.
                                for (int j=0;j<commentBean.getPhotos_lists().size();j++){
                                    String url=commentBean.getPhotos_lists().get(j);
                                    LocalMedia localMedia=new LocalMedia();
                                    localMedia.setUrl(url);
                                    localMedia.setPath(url);
                                    urls.add(localMedia);
                                }
                                dataList.get(i).setSelects(urls);
                                //回评
                                List<LocalMedia> urls1=new ArrayList<>();
                                for (int j=0;j<commentBean.getReview_photos_lists().size();j++){
                                    String url=commentBean.getReview_photos_lists().get(j);
                                    LocalMedia localMedia=new LocalMedia();
                                    localMedia.setUrl(url);
                                    localMedia.setPath(url);
                                    urls1.add(localMedia);
                                }
                                dataList.get(i).setReview_selects(urls1);

                            }
                        }

                        // The view gets the converted list and totalCount; a null payload was
                        // already reported as null with 0.
                        view.setComments(dataList,object.getInteger("totalCount"));
                    }
                }
            }
        });

    }

    /**
     * Loads the item details. The view receives the bean before any SKU work, so setData comes
     * before setSKU for the same response.
     */
    @Override
    public void getData(String id) {
        BaseApi api= new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getGoodInfo(id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()){
                    GoodInfoBean infoBean= Utils.parseObjectToEntry(httpResult.getData(), GoodInfoBean.class);
                    view.setData(infoBean);
                    //获取sku数据
                    if(infoBean.getSku_list()!=null&&infoBean.getSku_list().size()>0){
                        // A missing market price becomes 0, so getSkuInfo gets a plain long. The
                        // step is skipped when the SKU list is null or empty, and the view then
                        // gets no setSKU call.
                        getSkuInfo(infoBean.getThumb(),infoBean.getSku_list(),infoBean.getMarket_price() == null ? 0 : infoBean.getMarket_price());
                    }


                }
            }
        });
    }

    /**
     * Converts the server's SKU entries, in order, into Sku objects for the selector and passes
     * the whole list to the view once. Each Sku takes the entry's id and its quantity as stock.
     * Its origin price is the shared market price and its selling price is the entry's price. It
     * gets one SkuAttribute per spec name and value.
     */
    private void getSkuInfo(String thumb, List<GoodInfoBean.SkuListBean> skuListBeanList, long market_price) {
        List<Sku> skuList = new ArrayList<>();
        for (int i=0;i<skuListBeanList.size();i++) {
            GoodInfoBean.SkuListBean skuListBean=skuListBeanList.get(i);

            Sku sku = new Sku();
            sku.setId(skuListBean.getId());
            sku.setStockQuantity(skuListBean.getQuantity());//库存
            // An exception from either price setter is printed and the loop goes on, so that Sku
            // is still added, possibly without its selling price.
            try{
                sku.setOriginPrice(market_price);
                sku.setSellingPrice(skuListBean.getPrice());
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // TextUtils.isEmpty is true for null or empty text, so an entry with no photo shows
            // the item thumbnail instead.
            sku.setMainImage(TextUtils.isEmpty(skuListBean.getPhoto()) ? thumb : skuListBean.getPhoto());
            List<SkuAttribute> specifications = new ArrayList<>();//规格列表
            // A null or empty spec list leaves the attribute list empty rather than null.
            if(skuListBean.getSpec_list()!=null&&skuListBean.getSpec_list().size()>0){
                for (int j=0;j<skuListBean.getSpec_list().size();j++){
                    SkuAttribute attribute = new SkuAttribute();
                    attribute.setKey(skuListBean.getSpec_list().get(j).getName());
                    attribute.setValue(skuListBean.getSpec_list().get(j).getValue());
                    specifications.add(attribute);
                }
            }
            sku.setAttributes(specifications);
            skuList.add(sku);
        }
        view.setSKU(skuList);
    }


    //获取商品sku信息
    @Override
    public void getSku(String id) {

        // Builds nine Sku objects with no request. Four come first, with stock 1 to 4, origin
        // price 3000+i and selling price 2000+i. Every Sku gets two attributes, the second valued
        // S followed by the loop index. For example the last Sku of the third group has i = 2:
        // stock 3, both prices 4002, size value S2.
        List<Sku> skuList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Sku sku = new Sku();
            sku.setStockQuantity(1+i);
            sku.setOriginPrice(3000+i);
            sku.setSellingPrice(2000+i);
            sku.setMainImage("http://qukufile2.qianqian.com/data2/pic/b733a1a9fc0f63c7015be29b7b840b66/672866107/672866107.jpg@s_2,w_300,h_300");
            List<SkuAttribute> specifications = new ArrayList<>();
            SkuAttribute attribute = new SkuAttribute();
            attribute.setKey("颜色");
            attribute.setValue("红色");
            SkuAttribute attribute1 = new SkuAttribute();
            attribute1.setKey("尺码");
            attribute1.setValue("S" + i);
            specifications.add(attribute);
            specifications.add(attribute1);
            sku.setAttributes(specifications);
            skuList.add(sku);
        }
        // These two, and the three after them, call setInStock(true) and use equal origin and
        // selling prices.
        for (int i = 0; i < 2; i++) {
            Sku sku = new Sku();
            sku.setStockQuantity(1+i);
            sku.setInStock(true);
            sku.setOriginPrice(1000+i);
            sku.setSellingPrice(1000+i);
            sku.setMainImage("http://qukufile2.qianqian.com/data2/pic/28e4b596b16737fbaf54c600c19947a6/672527540/672527540.jpg@s_2,w_300,h_300");
            List<SkuAttribute> specifications = new ArrayList<>();
            SkuAttribute attribute = new SkuAttribute();
            attribute.setKey("颜色");
            attribute.setValue("黄色");
            SkuAttribute attribute1 = new SkuAttribute();
            attribute1.setKey("尺码");
            attribute1.setValue("S" + i);
            specifications.add(attribute);
            specifications.add(attribute1);
            sku.setAttributes(specifications);
            skuList.add(sku);
        }
        for (int i = 0; i < 3; i++) {
            Sku sku = new Sku();
            sku.setInStock(true);
            sku.setOriginPrice(4000+i);
            sku.setSellingPrice(4000+i);
            sku.setStockQuantity(1+i);
            sku.setMainImage("http://qukufile2.qianqian.com/data2/pic/49e6161afb13e3eda9d1cb4e304561a2/672379232/672379232.jpg@s_2,w_300,h_300");
            List<SkuAttribute> specifications = new ArrayList<>();
            SkuAttribute attribute = new SkuAttribute();
            attribute.setKey("颜色");
            attribute.setValue("绿色");
            SkuAttribute attribute1 = new SkuAttribute();
            attribute1.setKey("尺码");
            attribute1.setValue("S" + i);
            specifications.add(attribute);
            specifications.add(attribute1);
            sku.setAttributes(specifications);
            skuList.add(sku);
        }
        view.setSKU(skuList);
    }

    /**
     * Sends the quantity and item id as a map with keys count and item_id. Code 200 calls
     * addSuccess; any other code toasts the server message.
     */
    @Override
    public void addCart(int count, String itemId) {
        Map<String, Object> par = new HashMap<>();
        par.put("count",count);
        par.put("item_id",itemId);
        BaseApi api= new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addCart(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // This listener is built with no context or text arguments, unlike most requests in this
        // presenter.
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()){
                    view.addSuccess();
                }
                else{
                    ToastUtil.toastShortMessage(httpResult.getMessage());
                }
            }
        });
    }

    /**
     * Claims coupon ticketId for the user; success calls getTicketSuccess.
     */
    @Override
    public void getTicket(String ticketId) {
        BaseApi api= new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.userSaveCoupon(ticketId);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    view.getTicketSuccess();
                }else {
                    ToastUtil.toastShortMessage(httpResult.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the coupons for an item in a store and passes the data, parsed as a TicketBean list,
     * straight to the view.
     */
    @Override
    public void getTicketLists(String goodId,String storeId) {
        BaseApi api= new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getGoodTickets(goodId,storeId);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    view.setTickets( Utils.parseObjectToListEntry(httpResult.getData(), TicketBean.class));
                }else {
                    ToastUtil.toastShortMessage(httpResult.getMessage());
                }
            }
        });
    }

    /**
     * Adds the item to favourites; code 200 calls addCollectSuccess.
     */
    @Override
    public void addCollect(String id) {
        BaseApi api= new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addCollect(id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    view.addCollectSuccess();
                }else {
                    ToastUtil.toastShortMessage(httpResult.getMessage());
                }
            }
        });
    }

    /**
     * The delete service takes a list of ids, so the single id is wrapped in a one-element list.
     */
    @Override
    public void delCollect(String id) {
        List<String> par = new ArrayList<>();
        par.add(id);
        BaseApi api= new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.collectGoodDelete(par);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    view.delCollectSuccess();
                }else {
                    ToastUtil.toastShortMessage(httpResult.getMessage());
                }
            }
        });
    }


    /**
     * Fetches store info for store_id and good_id and hands the parsed StroeInfoBean to the view.
     */
    @Override
    public void getStoreInfo(String store_id, String good_id) {
        BaseApi api= new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getShopInfoAndGoods(store_id,good_id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    view.setStoreInfo(Utils.parseObjectToEntry(httpResult.getData(),StroeInfoBean.class));
                }else {
                    ToastUtil.toastShortMessage(httpResult.getMessage());
                }
            }
        });
    }

    //查询商品是否被收藏
    @Override
    public void isGoodCollect(String goodid) {
        // Asks the server whether the item is in the user's favourites.
        BaseApi api= new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.isGoodCollect(goodid);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                // The result's data is cast to Boolean and passed to isCollect on every response,
                // whatever its code.
                view.isCollect((Boolean) httpResult.getData());
            }
        });
    }
}
