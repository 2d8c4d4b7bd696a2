/*
 * Loads one page of shop products for a category or a search. It passes paging, product name, sort
 * field, sort direction and an optional category filter to getHomeCateProductList, then hands the
 * parsed product list and total count to the view.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.CateGoodContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CateGoodPresenter implements CateGoodContract.Presenter {

    private final CateGoodContract.View view;

    /**
     * Binds to the view through setPresenter before start, which does nothing.
     */
    public CateGoodPresenter(CateGoodContract.View view) {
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
    public void getData(int pageIndex, int pageSize, String productName, String sort, String sortType, long cateId, boolean isShowLoading) {

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {

                // -1 means no category filter
                String cate_value = "";
                // cateId -1 becomes an empty filter string; any other id is sent as its decimal
                // text, so 12 becomes "12". This runs each time getObservable is called.
                if (cateId != -1) {
                    cate_value = cateId + "";
                }


                return service.getHomeCateProductList(pageIndex, pageSize, productName, sort, sortType, cate_value);
            }
        };
        baseApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isShowLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The data is turned into a string-keyed map so totalCount and list
                            // can be read separately.
                            Map<String, Object> map = Utils.parseObjectToMapString(t.getData());
                            // The cast expects totalCount to arrive as a Double, for example 35.0
                            // becoming 35. A missing key throws NullPointerException on unboxing,
                            // and any other number type throws ClassCastException.
                            int total = ((Double) map.get("totalCount")).intValue();
                            // The products come from the "list" key, and the view receives them
                            // together with the total count used for paging.
                            List<StoreGoodBean> goods = Utils.parseObjectToListEntry(map.get("list"), StoreGoodBean.class);
                            view.setData(goods, total);
                        } else {
                            ToastUtil.toastShortMessage(t.getMessage());
                        }
                    }
                });
    }
}
