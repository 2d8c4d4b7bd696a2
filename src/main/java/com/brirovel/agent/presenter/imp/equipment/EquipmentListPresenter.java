/*
 * Loads the device list for one type. getData sends the type as a string to getDeviceList. On a
 * 200 code it parses the payload into EquipmentBean items and passes them to the view. On any
 * other code it shows the server message as a toast and calls setData(null), so the view's setData
 * must accept null as well as a list.
 */
package com.brirovel.agent.presenter.imp.equipment;

import com.brirovel.agent.entity.equipment.EquipmentBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.equipment.EquipmentListContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

/**
 *    desc : 获取医疗仪器列表
 */

public class EquipmentListPresenter implements EquipmentListContract.Presenter {
    private final EquipmentListContract.View view;

    public EquipmentListPresenter(EquipmentListContract.View view) {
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
    public void getData(int type) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Concatenating with an empty string turns the int into its decimal text, so type
                // 3 is sent as "3".
                return httpService.getDeviceList(type+"");
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
            .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                @Override
                public void onNext(HttpResult result) {
                    if (result.getCode() == 200) {
                        // parseObjectToListEntry maps the raw data payload to EquipmentBean items.
                        // Its result goes to the view unchanged, with no null check here.
                        List<EquipmentBean> list = Utils.parseObjectToListEntry(result.getData(), EquipmentBean.class);
                        view.setData(list);
                    } else {
                        ToastUtil.toastShortMessage(result.getMsg());
                        view.setData(null);
                    }
                }
            });
    }
}
