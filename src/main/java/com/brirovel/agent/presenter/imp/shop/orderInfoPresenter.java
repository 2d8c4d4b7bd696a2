/*
 * Loads one order's details and either cancels the order or confirms its receipt, each through a
 * single request to the shop base URL tied to the view's activity. getOrder uses a GET and maps
 * the data onto OrderInfoBean. cancleOrder and receiveOrder use POSTs and only signal success to
 * the view; the presenter does not refetch the order after them. Non-200 codes show the server
 * message in a toast and call no view method.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.mine.OrderInfoBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.OrderInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class orderInfoPresenter implements OrderInfoContract.Presenter{
    private final OrderInfoContract.View view;

    /**
     * The view receives its presenter before the empty start hook runs.
     */
    public orderInfoPresenter(OrderInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getOrder(final long orderId) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The GET passes orderId as a long, while the two POSTs below convert the id to
                // text.
                return service.getOrderInfo(orderId);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            view.setInfo(Utils.parseObjectToEntry(result.getData(), OrderInfoBean.class));
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void cancleOrder(final long id) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // id+"" turns the long into its decimal string, so 1024 becomes "1024".
                return service.cancelOrder(id+"");
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            // Success carries no data; the view is only notified.
                            view.cancleSuccess();
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void receiveOrder(final long id) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // Same long-to-text conversion as cancleOrder, so 1024 is sent as "1024".
                return service.confirmReceive(id+"");
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(200 == result.getCode()){
                            // Only a 200 code confirms receipt to the view; other codes toast the
                            // server message instead.
                            view.receiveSuccess();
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
