/*
 * Fetches urine check details by id and gives the view a list of UrineBean. The response payload
 * is first read as a JSON object, and its "data" field is then parsed as the list, so the rows sit
 * one level below the payload. On code 200 the view receives either that list or null when the
 * payload is missing. On any other code only a toast is shown and setData is not called, unlike
 * the null the result-detail presenter sends on failure.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.oldcheck.UrineBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.UrineCheckInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class UrineDetailPresenter implements UrineCheckInfoContract.Presenter {


    private final UrineCheckInfoContract.View view;

    public UrineDetailPresenter(UrineCheckInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String id) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getOldCheckUrineInfo(id);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            // The null check runs before object.get, so a missing payload reaches
                            // the view as null instead of being read.
                            if (object == null) {
                                view.setData(null);
                            } else {
                                // Example: a payload {"data":[row,row]} yields a two-element list,
                                // while a payload with no "data" key hands null to the list
                                // parser.
                                List<UrineBean> datas = Utils.parseObjectToListEntry(object.get("data"), UrineBean.class);
                                view.setData(datas);
                            }


                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }
}
