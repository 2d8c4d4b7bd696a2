/*
 * Loads one result record by id from the server and passes it to the view as a SuperSoundBean. The
 * request goes through callWithoutContext. Each response handled by onNext produces exactly one
 * setDatas call: the parsed bean on code 200, or null plus a toast of the server message on any
 * other code.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.SuperSoundBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.SuperSoundDetailInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class SuperSoundDetailPresenter implements SuperSoundDetailInfoContract.Presenter {

    private final SuperSoundDetailInfoContract.View view;

    public SuperSoundDetailPresenter(SuperSoundDetailInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String id) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getOldCheckUltResult(id);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // Utils converts the raw data payload into the bean, and the view
                            // receives whatever that conversion returns.
                            SuperSoundBean object = Utils.parseObjectToEntry(t.getData(), SuperSoundBean.class);
                            view.setDatas(object);
                        } else {
                            // Sends null so the view still gets a result call when the server
                            // rejects the request, instead of getting no call at all.
                            view.setDatas(null);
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
