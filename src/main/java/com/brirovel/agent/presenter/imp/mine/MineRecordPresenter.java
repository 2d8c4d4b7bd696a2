/*
 * Loads the user's browsing history one page at a time and deletes chosen entries, both from the
 * shop base URL. Each request wraps one service call in a GetApi or PostApi and runs it through
 * the HttpCall singleton, bound to the view's activity. The view hears back only when the response
 * code is 200; any other code shows the server message as a short toast. Both methods cast the
 * view's context to RxAppCompatActivity, so the view must live in one.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.mine.RecordBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.MineRecordContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * desc   :浏览足迹接口
 */

public class MineRecordPresenter implements MineRecordContract.Presenter {
    private final MineRecordContract.View view;

    /**
     * Registers this presenter with the view so the view can call it back; the stored view
     * receives the results of every request.
     */
    public MineRecordPresenter(MineRecordContract.View view) {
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
    public void getLists(int pageIndex, int pageSize, final boolean showLoading) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getBrowseList(pageIndex, pageSize);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // showLoading is passed to the listener as a string argument: empty when true, "-1" when
        // false.
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    Map<String, Object> map = Utils.parseObjectToMapString(result.getData());
                    // The count must arrive as a boxed Double, which is unboxed and then
                    // truncated, so 12.0 becomes 12. A missing key or a non-Double value throws
                    // here, before the view is updated.
                    int count = (int) (double) map.get("totalCount");
                    List<RecordBean> list = Utils.parseObjectToListEntry(map.get("list"), RecordBean.class);
                    view.setDatas(list,count);
                } else {
                    ToastUtil.toastShortMessage(result.getMessage());
                }
            }
        });
    }

    @Override
    public void delRrecord(final List<String> ids) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.delBrowse(ids);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    view.delSuccess();
                } else {
                    ToastUtil.toastShortMessage(result.getMessage());
                }
            }
        });
    }
}
