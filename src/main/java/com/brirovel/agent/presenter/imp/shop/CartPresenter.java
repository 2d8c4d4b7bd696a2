/*
 * Backs the shopping cart screen against the shop base URL. It loads cart lines and groups them by
 * store, changes a line's quantity, deletes lines, lists a store's coupons and claims a coupon.
 * Every request is a one-off GetApi or PostApi run through HttpCall with the view's context cast
 * to an activity. Each reply reaches the view only when its code is 200. While loading, each
 * line's attr is parsed into attr_list before the lines are grouped into one CartBean per
 * store_id.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.CartBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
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
import com.brirovel.agent.presenter.contract.shop.CartContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Observable;

public class CartPresenter implements CartContract.Presenter {

    private final CartContract.View view;

    /**
     * Registers with the view through setPresenter, then runs the empty start hook.
     */
    public CartPresenter(CartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
    }

    @Override
    public void finish() {
    }

    @Override
    public void getCartList() {
        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getCartLists();
            }
        };

        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (200 == t.getCode()) {
                            // Each cart line is parsed from the data array; the grouping below
                            // relies on every line carrying a store_id.
                            List<CartShopgoodBean> items = Utils.parseObjectToListEntry(t.getData(), CartShopgoodBean.class);

                            List<CartBean> datas = new ArrayList<>();

                            // 使用 forEach 方法遍历列表中的每个元素
                            items.stream().forEach(item -> {
                                // 将 attr 解析为 List<CartShopgoodBean.AttrBean> 并设置为 attr_list 字段
                                item.setAttr_list(Utils.parseObjectToListEntry(item.getAttr(), CartShopgoodBean.AttrBean.class));
                            });

                            // 使用 Java 8 的流（stream） API 和 Collectors.groupingBy() 方法，按照 `store_id` 分组并生成一个 Map
                            Map<Long, List<CartShopgoodBean>> listMap =
                                    items.stream().collect(Collectors.groupingBy(CartShopgoodBean::getStore_id,
                                            Collectors.toList()));

                            // 遍历 Map，并将每个分组封装成 CartBean 并添加到 datas 中
                            listMap.forEach((storeId, items1) -> {
                                // groupingBy builds its map as a HashMap by default, so stores
                                // appear in hash order rather than response order; lines inside a
                                // store keep response order. For example, lines with store_id 7,
                                // 3, 7 give two groups: 7 holding the first and third lines, and 3
                                // holding the second.
                                CartBean jsonObject = new CartBean();
                                jsonObject.setStore_id(storeId);
                                jsonObject.setItems(items1);
                                // groupingBy never makes an empty group, so get(0) always exists;
                                // the store name is taken from the group's first line.
                                jsonObject.setStore_name(items1.get(0).getStore_name());
                                datas.add(jsonObject);
                            });
                            // On any code other than 200 this method neither calls the view nor
                            // shows a toast.
                            view.setCartData(datas);
                        }
                    }
                });
    }

    @Override
    public void submitOrder(String skuId) {
        ToastUtil.toastShortMessage(skuId);
    }

    @Override
    public void changeCartNum(String skuId, int val, int father, int child) {
        // The body has two keys: "number" carries the new quantity val as given, and "id" carries
        // the cart line's id.
        Map<String, Object> par = new HashMap<>();

        par.put("number", val);
        par.put("id", skuId);

        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.cartUpdate(par);
            }
        };
        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (200 == t.getCode()) {
                            // father and child are echoed back unchanged so the view can update
                            // the store group and line it changed, using the confirmed val.
                            view.updataOK(father, child, val);
                        } else {
                            ToastUtil.toastShortMessage(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void delCart(List<String> skuIds) {
        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // The whole id list is posted as the request body in one call.
                return service.cartDelete(skuIds);
            }
        };

        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (200 == t.getCode()) {
                            view.delOK();
                        } else {
                            ToastUtil.toastShortMessage(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getShopTickets(String shopId) {

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The store id goes straight to getCartCouponLists, which fetches that store's
                // coupons.
                return service.getCartCouponLists(shopId);
            }
        };

        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (200 == t.getCode()) {
                            List<TicketBean> lst =
                                    Utils.parseObjectToListEntry(t.getData(), TicketBean.class);
                            // The parsed coupon list goes to the view; other codes are dropped
                            // without a toast.
                            view.setTickets(lst);
                        }
                    }
                });

    }

    @Override
    public void getTicket(String lst) {

        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // The single string lst is passed to userSaveCoupon as is; on 200 the view is told
                // that the claim succeeded.
                return service.userSaveCoupon(lst);
            }
        };
        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (200 == t.getCode()) {
                            view.getTicketSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMessage());
                        }
                    }
                });

    }

    @Override
    public void getSKU(String id) {
    }

}
