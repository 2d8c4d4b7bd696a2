/*
 * Loads the system message list one page at a time and hands the items and their total to the
 * view. The request goes through the activity-bound HttpCall with no base URL set. A non-200 code
 * shows the server's getMsg text as a toast.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.mine.SysMsgBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.SystemMsgContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * desc   : 我的消息-系统消息
 */

public class SystemMsgPresenter implements SystemMsgContract.Presenter {
    private final SystemMsgContract.View view;

    public SystemMsgPresenter(SystemMsgContract.View view) {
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
    public void getLists(int pageIndex, int pageSize, boolean showLoading) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // The third argument is a fixed 2, passed straight to the list service along with
                // the page index and size.
                return httpService.getOverAlarmList(pageIndex, pageSize,2);
            }
        };
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    Map<String, Object> map = Utils.parseObjectToMapString(result.getData());
                    // The total comes under "count", not "totalCount" as in the other list
                    // presenters. It must be a boxed Double, so 8.0 becomes 8, and a missing key
                    // throws before the view is updated.
                    int count = (int) (double) map.get("count");
                    List<SysMsgBean> list = Utils.parseObjectToListEntry(map.get("list"), SysMsgBean.class);
                    view.setDatas(list,count);
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }
}
