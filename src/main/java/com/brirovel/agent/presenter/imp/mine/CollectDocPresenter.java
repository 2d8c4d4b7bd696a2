/*
 * Pages through a list of CollectDocBean entries and deletes selected ones. getLists fetches one
 * page, reads the total count and the list out of the response data and passes both to
 * view.setDatas. delCollect joins the chosen ids into one comma-separated string for a single
 * delete request and reports through view.delSuccess. Both run through HttpCall bound to the
 * view's activity and toast the server message on any code other than 200.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.mine.CollectDocBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.CollectDocContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CollectDocPresenter implements CollectDocContract.Presenter{
    private final CollectDocContract.View view;

    public CollectDocPresenter(CollectDocContract.View view){
        this.view = view;
        this.view.setPresenter(this);
    }
    @Override
    public void start() {

    }

    @Override
    public void getLists(int pageIdx, int pageSize, boolean isRefresh) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.docCollectLists(pageIdx,pageSize);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isRefresh?"":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode()==200){
                            Map<String ,Object> hashMap = Utils.parseObjectToMapString(result.getData());
                            // The parsed map holds count as a Double, so it is unboxed as a double
                            // and then truncated to int, e.g. 25.0 becomes 25; a missing count
                            // would throw on unboxing.
                            int count = (int) ((double) hashMap.get("count"));
                            List<CollectDocBean> list = Utils.parseObjectToListEntry(hashMap.get("list"),CollectDocBean.class);
                            view.setDatas(list,count);
                        }else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void delCollect(List<String> list) {
        String id = "";
        // Each id is followed by a comma and the last comma is trimmed, e.g. ["3","8"] gives
        // "3,8"; an empty list leaves an empty string, which is still sent.
        for (int i=0;i<list.size();i++){
            id += list.get(i)+",";
        }
        if (id.endsWith(",")){
            id = id.substring(0,id.length()-1);
        }
        // Copied into a final local so the anonymous GetApi can capture it.
        String finalId = id;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.delDocCollect(finalId);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.delSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
