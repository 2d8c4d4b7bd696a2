/*
 * Fetches the hot departments as soon as the presenter is built, because the constructor calls
 * start, which calls getOffice. On success it builds one group. The group's rooms begin with a
 * made-up "全部科室" entry that has an empty id and the all_depart icon, followed by the rooms from
 * the server. The group is sent only when the server returned at least one room; otherwise the
 * view gets an empty list. A non-200 code shows the server's message and sends null.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectSuggestOfficeContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SelectSuggestOfiicePresenter implements SelectSuggestOfficeContract.Presenter {

    private final SelectSuggestOfficeContract.View view;

    /**
     * The presenter is registered with the view before start, so the view holds it when the
     * request completes.
     */
    public SelectSuggestOfiicePresenter(SelectSuggestOfficeContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    @Override
    public void start() {
        getOffice();
    }

    @Override
    public void getOffice() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getHotDepart();
            }
        };
        HttpCall
                .getInstance()
                .call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            List<OfficeBean> bean = new ArrayList<>();
                            OfficeBean officeBean = new OfficeBean();
                            officeBean.setName("全部科室");
                            List<OfficeBean.OfficeRoomBean> roomBeans = new ArrayList<>();
                            // This made-up entry always comes first in the room list, ahead of the
                            // server's rooms.
                            OfficeBean.OfficeRoomBean allBean = new OfficeBean.OfficeRoomBean();
                            // The empty department id sets this entry apart from the rooms the
                            // server returns, which carry their own ids.
                            allBean.setDepartment_id("");
                            allBean.setDepartment_name("全部科室");
                            // The icon comes from a local resource, as this entry does not come
                            // from the server.
                            allBean.setResID(R.mipmap.all_depart);
                            roomBeans.add(allBean);
                            List<OfficeBean.OfficeRoomBean> listEntry = Utils.parseObjectToListEntry(httpResult.getData(), OfficeBean.OfficeRoomBean.class);
                            // Parsing may return null, so addAll is guarded as well as the
                            // later add.
                            if (listEntry != null) {
                                roomBeans.addAll(listEntry);
                            }
                            officeBean.setRooms(roomBeans);
                            // For example, 3 server rooms give one group with 4 rooms, while 0
                            // rooms or a null parse result give an empty list, and the made-up
                            // entry is dropped.
                            if (listEntry != null && listEntry.size() > 0) {
                                bean.add(officeBean);
                            }
                            // setRecords gets an empty list here, not null; null is sent only on a
                            // non-200 code.
                            view.setRecords(bean);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                            view.setRecords(null);
                        }

                    }
                });

    }

    @Override
    public void finish() {

    }
}
