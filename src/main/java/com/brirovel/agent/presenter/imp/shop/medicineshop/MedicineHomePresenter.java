/*
 * Presents the medicine shop home: constructing it registers with the view and starts a banner
 * fetch, while hot goods and hot categories are built in memory without any request. The banner
 * call uses the GET service with a session but no base URL override. It reduces each BannerBean to
 * its photo string and always answers the view with a list, which is empty on a non-200 code or an
 * error.
 */
package com.brirovel.agent.presenter.imp.shop.medicineshop;

import com.brirovel.agent.entity.home.BannerBean;
import com.brirovel.agent.entity.shop.HotCatoryBean;
import com.brirovel.agent.entity.shop.medicineshop.MedGoodBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.shop.medicineshop.MedicineHomeContract;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MedicineHomePresenter implements MedicineHomeContract.Presenter {

    private final MedicineHomeContract.View view;

    public MedicineHomePresenter(MedicineHomeContract.View view) {
        this.view=view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        getBanner();
    }

    @Override
    public void finish() {

    }

    @Override
    public void getBanner() {
        BaseApi postApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getStoreBanner();
            }
        };
        postApi.setNeedSession(true);
        // No setBaseUrl is made here, so the request keeps BaseApi's own base URL rather than the
        // shop URL the community presenter sets.
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(),postApi,HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if(httpResult.getCode() == 200){
                    List<BannerBean> bean = Utils.parseObjectToListEntry(httpResult.getData(),BannerBean.class);
                    // Only photo values reach the view, in server order; for example, three
                    // banners give three strings, and a null or empty parse leaves the list empty.
                    List<String> list=new ArrayList<>();
                    if(null!=bean && bean.size()>0){
                        for (int i=0;i<bean.size();i++){
                            list.add(bean.get(i).getPhoto());
                        }
                    }
                    view.setBanner(list);
                }else {
                    view.setBanner(new ArrayList<>());
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                List<String> list=new ArrayList<>();
                view.setBanner(list);
            }
        });

    }


    @Override
    public void getHotGoods(String categoryId,int pageIndex,int pageSize) {
        // The category and paging arguments are not read; every call gives the same result.
        MedGoodBean bean=new MedGoodBean();
        List<MedGoodBean.GoodBean> list=new ArrayList<>();
        for (int i=0;i<10;i++){
            MedGoodBean.GoodBean bea=new MedGoodBean.GoodBean();
            list.add(bea);
        }

        // The count is set to 20 while the list holds ten items, so the count and the list size
        // differ.
        bean.setCount(20);
        bean.setList(list);

        view.setHotGoods(bean);
    }

    @Override
    public void getHotCatetory() {
        List<HotCatoryBean> list=new ArrayList<>();

        // The first entry has id -1 and is the only one marked selected; the loop adds ids 0 to 9,
        // with names made of a fixed prefix plus the index.
        HotCatoryBean bean1=new HotCatoryBean();
        bean1.setId("-1");
        bean1.setSelect(true);
        bean1.setName("精选商品");
        list.add(bean1);

        for (int i=0;i<10;i++){
            HotCatoryBean bean=new HotCatoryBean();
            bean.setId(""+i);
            bean.setSelect(false);
            bean.setName("分类"+i);
            list.add(bean);
        }
        view.setHotShopCatroy(list);
    }
}
