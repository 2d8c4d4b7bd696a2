/*
 * Loads a page of a community store's timed goods and reports back to the view on success, on an
 * error code and on a request failure alike. getTimeGoods builds a session-marked GET request to
 * the shop base URL and sends it through HttpCall bound to the view's activity. The listener then
 * calls view.setDatas with a parsed list and count on code 200. It passes null and 0 on a non-200
 * code or a transport error.
 */
package com.brirovel.agent.presenter.imp.shop.community;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.shop.community.CommunityTimeGoodBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.community.CommunityTimeGoodContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CommunityTimeGoodPresenter implements CommunityTimeGoodContract.Presenter{
    private final CommunityTimeGoodContract.View view;

    public CommunityTimeGoodPresenter(CommunityTimeGoodContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }



    @Override
    public void start() {

    }

    @Override
    public void getTimeGoods(String communityId,String storeId,int pageIndex, int pageSize, boolean shouldLoading) {
        BaseApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getCommunityTimeGoods(pageIndex,pageSize,communityId,storeId);
            }
        };
        // Unlike the store category, store goods and ranking requests in this package, this
        // request is marked as needing a session.
        getApi.setNeedSession(true);
        getApi.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),getApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),shouldLoading?"":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode()==200){
                            // The data is parsed as a fastjson JSONObject, so list and totalCount
                            // can be read by key.
                            JSONObject object = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            List<CommunityTimeGoodBean> list = Utils.parseObjectToListEntry(object.get("list"), CommunityTimeGoodBean.class);
                            // A null parsed list is replaced by an empty one so the view never
                            // gets null on success; a missing count reads as 0.
                            view.setDatas(list==null?new ArrayList<>():list,object.getIntValue("totalCount"));
                        }else{
                            // A success never sends null, because of the replacement above, so
                            // null here marks a failed load for the view.
                            view.setDatas(null,0);
                            ToastUtil.toastShortMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base listener's error handling runs first; then the view is told the
                        // load failed, the same way as for an error code.
                        super.onError(e);
                        view.setDatas(null,0);
                    }
                });
    }

    @Override
    public void finish() {

    }
}
