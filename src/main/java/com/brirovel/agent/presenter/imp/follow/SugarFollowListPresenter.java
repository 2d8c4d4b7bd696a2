/*
 * Loads one page of follow-up records of a given type and maps each record to a FollowListBean
 * row. It then passes the rows, the server's total count and the raw records re-serialized as JSON
 * to the view. The request is bound to the view's activity, and any non-200 reply only shows the
 * server message as a toast.
 */
package com.brirovel.agent.presenter.imp.follow;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.entity.follow.DiabetesTwoVisitBean;
import com.brirovel.agent.entity.follow.FollowListBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.follow.BaseFollowListContract;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SugarFollowListPresenter implements BaseFollowListContract.Presenter {
    private final BaseFollowListContract.View view;

    public SugarFollowListPresenter(BaseFollowListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getRecords(int pageIndex, int pageSize, int type, boolean isRefresh) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getSugarFollowLists(pageIndex, pageSize, type);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isRefresh ? "" : "-1") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    Map<String, Object> maps = Utils.parseObjectToMapString(httpResult.getData());
                    // The count entry must be a Double for this cast: for example 37.0 becomes 37.
                    // A missing count throws NullPointerException on unboxing.
                    int count = (int) ((double) maps.get("count"));
                    List<DiabetesTwoVisitBean> records = Utils.parseObjectToListEntry(maps.get("list"), DiabetesTwoVisitBean.class);
                    List<FollowListBean> lists = new ArrayList<>();
                    // A null or empty record list leaves lists empty, but the view is still called
                    // with the count and the records' JSON.
                    if (records != null && records.size() > 0) {
                        for (DiabetesTwoVisitBean bean : records) {
                            FollowListBean listBean = new FollowListBean();
                            // Keeps only the date part of create_at in yyyy-MM-dd form.
                            listBean.setCreate_at(TimeUtil.formatTime(bean.getCreate_at(),"yyyy-MM-dd"));
                            // The organisation that created the record is shown as the agent name,
                            // and the creating person as the doctor name.
                            listBean.setFollow_agent_name(bean.getCreate_org());
                            listBean.setFollow_doc_name(bean.getCreate_person());
                            listBean.setRecord_id(bean.getRecord_id());
                            // Joins visit_type with visit_qt in parentheses: "A" and "B" give
                            // "A(B)", an empty type with "B" gives "(B)", and both empty give "".
                            listBean.setFollow_type((TextUtils.isEmpty(bean.getVisit_type())?"":bean.getVisit_type())+(TextUtils.isEmpty(bean.getVisit_qt())?"":("("+bean.getVisit_qt()+")")));
                            lists.add(listBean);
                        }
                    }
                    // The records list itself is serialized, not the mapped rows, so the view gets
                    // the full record fields.
                    view.setLists(lists,count, JSON.toJSONString(records));
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
