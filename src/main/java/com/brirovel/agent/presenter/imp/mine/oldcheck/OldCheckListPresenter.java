/*
 * Loads the full list of check reports in one request and stores the user's gender name from the
 * same reply. It then gives the view one page of the list together with the total count. Paging
 * happens here rather than in the request, so every call downloads the whole list again.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.OldCheckListContract;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OldCheckListPresenter implements OldCheckListContract.Presenter {
    private final OldCheckListContract.View view;

    /**
     * Attaches to the view; the start call that follows is empty.
     */
    public OldCheckListPresenter(OldCheckListContract.View view) {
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
    public void getData(int page, int pageSize, boolean showLoading) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldCheckLists();
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            List<OldCheckListBean> list = Utils.parseObjectToListEntry(httpResult.getData(), OldCheckListBean.class);
                            // The gender arrives as its own field beside data. Its name is stored
                            // under the key sex, or an empty string when the field converts to
                            // null.
                            JSONObject sex = Utils.parseObjectToEntry(httpResult.getGender(), JSONObject.class);
                            SPUtils.put("sex", sex == null ? "" : sex.getString("name"));
                            // The reply holds every report, so the asked page is cut from it; a
                            // null list counts as empty, so the view never receives null here.
                            List<OldCheckListBean> all = list == null ? new ArrayList<>() : list;
                            // page is 1-based. With 25 reports and pageSize 10, page 2 gives from
                            // 10 and end 20, and page 4 gives from 25 and end 25, an empty page.
                            // Page 0 would make from -10, which subList rejects with
                            // IndexOutOfBoundsException.
                            int from = Math.min((page - 1) * pageSize, all.size());
                            // subList is only a view of all, so it is copied into a new ArrayList
                            // before being passed on. The second argument is the full count, not
                            // the size of the page.
                            view.setDatas(new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size()))), all.size());
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
