/*
 * Fetches the user's tickets one page at a time, filtered by a select type, from the shop base
 * URL, and hands the parsed list and total count to the view. A 200 code fills the view; any other
 * code only shows the server message as a toast.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.MineTicketContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MineTicketPresenter implements MineTicketContract.Presenter{

    private final MineTicketContract.View view;

    public MineTicketPresenter(MineTicketContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getLists(int pageIndex, int pageSize, final String selectType, boolean showLoading) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getMyTickets(pageIndex, pageSize, selectType);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    Map<String, Object> map = Utils.parseObjectToMapString(result.getData());
                    // totalCount must be a boxed Double: 5.0 unboxes and truncates to 5, while a
                    // null or another type throws before the view is updated.
                    int count = (int) (double) map.get("totalCount");
                    List<UseTicketBean> list = Utils.parseObjectToListEntry(map.get("list"), UseTicketBean.class);
                    view.setDatas(list, count);
                } else {
                    ToastUtil.toastShortMessage(result.getMessage());
                }
            }
        });
    }
}
