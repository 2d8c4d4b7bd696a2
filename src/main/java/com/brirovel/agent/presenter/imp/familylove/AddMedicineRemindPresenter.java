/*
 * Sends medicine-reminder data to the server, either as a new record through submit or as a change
 * through update, and tells the view which one succeeded. Both methods pass the caller's map to
 * the request as given. Nothing is checked here, so the caller must supply every field the
 * endpoint needs. A 200 code calls view.success or view.updataSuccess, and any other code shows
 * the server message as a toast.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.familylove.AddMedicineRemindContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;

import rx.Observable;

public class AddMedicineRemindPresenter implements AddMedicineRemindContract.Presenter {

    private final AddMedicineRemindContract.View view;

    /**
     * Hands itself to the view through setPresenter and then calls start, which does nothing in
     * this class.
     */
    public AddMedicineRemindPresenter(AddMedicineRemindContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void submit(final HashMap<String, Object> params) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveMedicineRemind(params);
            }
        };
        // The view's context must be an RxAppCompatActivity for this cast to succeed. On a 200
        // reply only view.success is called; the response data is not read.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {

                            view.success();

                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }
    @Override
    public void update(final HashMap<String, Object> parm){
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.updateMedicineRemind(parm);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {

                            view.updataSuccess();

                        } else {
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
