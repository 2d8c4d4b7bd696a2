/*
 * Presenter for a medicine reminder list: getData loads a user's reminders with a GET request, and
 * delDRemind removes reminders by id with a POST. Both go through HttpCall with the view's context
 * cast to RxAppCompatActivity, and both update the view only on code 200. Failures show a fixed
 * local toast rather than the server message.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.brirovel.agent.entity.familylove.MedicineRemind;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.familylove.MedicineRemindContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class MedicineRemindPresenter implements MedicineRemindContract.Presenter {
    private final MedicineRemindContract.View view;

    public MedicineRemindPresenter(MedicineRemindContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }


    @Override
    public void finish() {

    }

    @Override
    public void getData(String userId) {
        // The api object is built on every call, so each getData sends a fresh request for the
        // userId given.
        GetApi baseApi = new GetApi() {
            @Override
            public rx.Observable getObservable(HttpGetService service) {
                return service.getRemindLists(userId);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),
                baseApi,
                HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    //解析数据
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            // The payload is parsed into a MedicineRemind list, which is passed
                            // whole to setDatas.
                            List<MedicineRemind> lists = Utils.parseObjectToListEntry(result.getData(), MedicineRemind.class);
                            view.setDatas(lists);
                        } else {
                            ToastUtil.toastShortMessage("获取失败");
                        }
                    }
                });
    }

    /**
     * The whole ids array goes to delRemind in one request, so several reminders are removed
     * together, and delSuccess fires once for the batch rather than once per id.
     */
    @Override
    public void delDRemind(final String[] ids) {
        BaseApi baseApi = new PostApi() {
            @Override
            public rx.Observable getObservable(HttpPostService service) {
                return service.delRemind(ids);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),
                baseApi,
                HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    //解析数据
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.delSuccess();
                        } else {
                            // The failure toast is fixed text, so the server's reason for the
                            // failure is not shown.
                            ToastUtil.toastShortMessage("删除失败");
                        }
                    }
                });
    }



}
