/*
 * Loads one page of a store's products in a category from the shop server and gives the parsed
 * list and total count to the view. getData builds a GET request from the filter arguments and
 * runs it against the shop base URL, tied to the view's activity. It then unpacks the totalCount
 * and list fields of the response data.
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
import com.brirovel.agent.presenter.contract.shop.StoreGoodContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class StoreGoodPresenter implements StoreGoodContract.Presenter{
    private final StoreGoodContract.View view;

    public StoreGoodPresenter(StoreGoodContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getData(final String store_id, final int pageIndex, final int pageSize, final  String productName,final   String sort,final   String sortType,final String cateId, boolean showLoading) {

        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The leading argument is always an empty string; the other arguments are passed
                // on in the order given.
                return service.getStoreCateProductList("",store_id,pageIndex,pageSize,productName,sort,sortType,cateId);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),showLoading? "":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){
                            Map<String,Object> map = Utils.parseObjectToMapString(result.getData());
                            // The double cast unboxes an Object, so totalCount must arrive as a
                            // Double: 37.0 becomes 37. An Integer value throws ClassCastException
                            // and a missing key throws NullPointerException.
                            int total =  (int) (double) map.get("totalCount");
                            List<StoreGoodBean> datas = Utils.parseObjectToListEntry(map.get("list"),StoreGoodBean.class);
                            view.setData(datas, total);
                        }else{
                            // On a non-200 code the view gets no data, so its list stays as it
                            // was.
                            ToastUtil.toastShortMessage(result.getMsg());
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
