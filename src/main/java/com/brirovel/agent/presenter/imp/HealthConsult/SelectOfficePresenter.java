/*
 * Fetches the offices of one hospital and wraps every returned room in a single group titled
 * "全部科室". On success the view always gets a list with exactly one group, even when that group has
 * no rooms. On a non-200 code the server's message is shown and the view gets null. Nothing is
 * fetched until getData is called, because the constructor does not call start.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectOfficeContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelectOfficePresenter implements SelectOfficeContract.Presenter {

    private final SelectOfficeContract.View view;

    public SelectOfficePresenter(SelectOfficeContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void getData(String id) {


        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // This always requests page 1 with page size 100, so at most the first 100 rooms
                // the server returns on that page are shown.
                return service.getHospitialOfficeLists(1, 100, id);
            }
        };
        HttpCall
                .getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {

                            // A list is still used although it only ever holds the one group built
                            // below.
                            List<OfficeBean> officeBeans = new ArrayList<>();
                            OfficeBean officeBean = new OfficeBean();
                            officeBean.setName("全部科室");
                            // The data is expected to be an object with a "list" field. If the
                            // data is missing, jsonObject may be null and the room list is empty.
                            JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            List<OfficeBean.OfficeRoomBean> roomBeans = jsonObject == null
                                    ? new ArrayList<>()
                                    : Utils.parseObjectToListEntry(jsonObject.get("list"), OfficeBean.OfficeRoomBean.class);
                            officeBean.setRooms(roomBeans);
                            officeBeans.add(officeBean);
                            view.setData(officeBeans);
                        } else {
                            // On failure the view gets null, unlike the empty-room group it gets
                            // on a successful but empty reply.
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                            view.setData(null);
                        }

                    }
                });


    }

    @Override
    public void finish() {

    }
}
