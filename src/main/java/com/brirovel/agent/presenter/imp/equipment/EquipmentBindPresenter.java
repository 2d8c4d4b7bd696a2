/*
 * Binds a device to the signed-in account. BindEquipment puts the serial and the type into a
 * two-key body and posts it through the shared HttpCall singleton. On a 200 result code it tells
 * the view BindSuccess; any other code only shows the server message as a short toast. The
 * presenter holds no state besides the view, and it registers itself with that view while it is
 * being constructed.
 */
package com.brirovel.agent.presenter.imp.equipment;

import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.equipment.EquipmentBindContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 *    desc : 绑定医疗仪器
 */
public class EquipmentBindPresenter implements EquipmentBindContract.Presenter {
    private final EquipmentBindContract.View view;

    public EquipmentBindPresenter(EquipmentBindContract.View view) {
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
    public void BindEquipment(String seid,int type) {
        // The map keys "sn" and "device_type" are the body field names sent to bindDevice. The
        // type is stored as an Integer, not a string.
        Map<String, Object> param = new HashMap<>();
        param.put("sn", seid);
        param.put("device_type",type);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.bindDevice(param);
            }
        };
        // The view's context is cast to RxAppCompatActivity, so the view must be hosted in such an
        // activity or this line throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
            .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                @Override
                public void onNext(HttpResult result) {
                    if (200 == result.getCode()) {
                        view.BindSuccess();
                    } else {
                        // On failure the view gets no callback, so it must not wait on BindSuccess
                        // to leave a busy state.
                        ToastUtil.toastShortMessage(result.getMsg());
                    }
                }
            });
    }
}
