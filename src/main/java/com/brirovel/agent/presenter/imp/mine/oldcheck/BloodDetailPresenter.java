/*
 * Fetches blood-check results for one id and reads the reply data as a JSON object. Its checkList
 * entry is converted to BloodBean items, and that list goes to the view. If the object converts to
 * null, the view gets setData(null). A code other than 200 only shows the server's message as a
 * toast.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.oldcheck.BloodBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.BloodCheckInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class BloodDetailPresenter implements BloodCheckInfoContract.Presenter {
    private final BloodCheckInfoContract.View view;

    /**
     * Registers with the view, then calls start, which is empty.
     */
    public BloodDetailPresenter(BloodCheckInfoContract.View view) {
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
    public void getData(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldCheckBloodInfo(id);
            }
        };

        // Uses the request form that needs no activity, so the view's context is not cast here.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            JSONObject bean = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            // This guard must come before bean.get, or a missing data object would
                            // throw NullPointerException; it means the view has to accept a null
                            // list.
                            if (bean == null) {
                                view.setData(null);
                                return;
                            }
                            // Only the checkList entry is read; any other keys in the object are
                            // ignored.
                            List<BloodBean> list = Utils.parseObjectToListEntry(bean.get("checkList"), BloodBean.class);
                            view.setData(list);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
