/*
 * Loads a store's product categories and hands them to the view wrapped in one top-level group.
 * The constructor wires the view to this presenter. getCates then builds a GET request to the shop
 * base URL, sends it through HttpCall bound to the view's context, and handles the reply in the
 * listener's onNext. A non-200 code only shows the server message as a toast and leaves the view
 * unchanged.
 */
package com.brirovel.agent.presenter.imp.shop.community;

import com.brirovel.agent.entity.shop.ShopCateFahterBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.community.CommunityStoreCateContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CommunityStoreCatePresenter implements CommunityStoreCateContract.Presenter{
    private final CommunityStoreCateContract.View view;

    /**
     * Registers itself with the view before start runs, so the view can call back into this
     * presenter from then on; start does nothing here.
     */
    public CommunityStoreCatePresenter(CommunityStoreCateContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }



    @Override
    public void start() {

    }

    @Override
    public void getCates(String store_id) {
        // The anonymous GetApi captures store_id and only chooses which service call to build;
        // HttpCall makes the request.
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getStoreGroupList(store_id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode()==200){
                            List<ShopCateFahterBean> list = Utils.parseObjectToListEntry(result.getData(), ShopCateFahterBean.class);
                            // A null parse sends an empty list, so the view shows its no-data
                            // state.
                            if(list==null){
                                view.setCates(new ArrayList<>());
                                return;
                            }
                            // The parsed categories become the children of one synthetic group, so
                            // a non-null success always gives the view a list of exactly one
                            // group; for example, 5 categories become one group whose lists holds
                            // 5 items.
                            List<ShopCateFahterBean> cateList=new ArrayList<>();
                            ShopCateFahterBean bean=new ShopCateFahterBean();
                            bean.setGroup_name("商品分类");
                            bean.setLists(list);
                            cateList.add(bean);
                            view.setCates(cateList);
                        }else{
                            ToastUtil.toastShortMessage(result.getMessage());
                        }

                    }

                });
    }

    @Override
    public void finish() {

    }
}
