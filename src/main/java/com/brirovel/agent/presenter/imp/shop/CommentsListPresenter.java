/*
 * Presenter for a comment list screen: it loads per-category comment counts and pages of comments
 * for one item from the shop server, and hands them to its view. Both requests follow one pattern.
 * An anonymous GetApi or PostApi wraps a single service call and gets the shop base URL. HttpCall
 * runs it, and a BaseHttpListener receives the HttpResult. A result code of 200 means the data is
 * parsed with Utils; other codes show the server message as a short toast.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.entity.shop.TabBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.shop.CommentListContract;
import com.brirovel.agent.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CommentsListPresenter implements CommentListContract.Presenter{
    private final CommentListContract.View view;
    /**
     * Registers this presenter on the view and runs start, which is empty here, so no request is
     * sent until the view calls getTab or getData.
     */
    public CommentsListPresenter(CommentListContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * Requests the comment counts for item id and turns them into five tabs in a fixed order; on a
     * network error the view receives null instead of a list.
     */
    @Override
    public void getTab(String id) {
        BaseApi api= new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getCommentCounnt(id);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        // Unlike getData, no RxAppCompatActivity is passed to HttpCall here, so this request does
        // not cast the view's context.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
               if(httpResult.getCode()==200){
                   JSONObject object= Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                   List<TabBean> tabBeanList=new ArrayList<>();
                   // Only the first tab starts selected. Counts come from the keys total, pic,
                   // high, medium and bad. The tab built from pic alone has 1 as its fourth
                   // argument, and the three rating tabs carry 1, 2 and 3 as their fifth; every
                   // other such argument is 0.
                   TabBean beanAll=new TabBean("全部",object.getInteger("total"),true,0,0);
                   TabBean beanImages=new TabBean("图片",object.getInteger("pic"),false,1,0);
                   TabBean beanLevel1=new TabBean("好评",object.getInteger("high"),false,0,1);
                   TabBean beanLevel2=new TabBean("中评",object.getInteger("medium"),false,0,2);
                   TabBean beanLevel3=new TabBean("差评",object.getInteger("bad"),false,0,3);
                   tabBeanList.add(beanAll);
                   tabBeanList.add(beanImages);
                   tabBeanList.add(beanLevel1);
                   tabBeanList.add(beanLevel2);
                   tabBeanList.add(beanLevel3);
                   view.setTab(tabBeanList);

               }
               else ToastUtil.toastShortMessage(httpResult.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setTab(null);
            }
        });

    }




    /**
     * Loads one page of comments, passing pageIndex, pageSize, id, has_phtot and itemType to
     * goodCommentList in that order. showLoading picks the listener's second argument: an empty
     * string when true, "-1" when false. The view's context is cast to RxAppCompatActivity, so it
     * must be one or the cast throws.
     */
    @Override
    public void getData(String id, int pageIndex,int pageSize,int has_phtot, int itemType,boolean showLoading) {
        BaseApi api= new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.goodCommentList(pageIndex,pageSize,id,has_phtot,itemType);
            }
        };
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),showLoading?"":"-1") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()){
                    JSONObject object= Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                    // A payload that parses to null still reaches the view, as a null list with
                    // total 0.
                    if(object==null)view.setData(null,0);
                    else{
                        List<CommentBean> dataList = Utils.parseObjectToListEntry(object.get("list"), CommentBean.class);
                        // Photo fields arrive as raw values and are parsed into string lists
                        // first, because the loops below read photos_lists and review_photos_lists
                        // and call size() on them for every comment.
                        if (null != dataList) dataList.stream().forEach(commentBean->{
                            commentBean.setPhotos_lists(Utils.parseObjectToListEntry(commentBean.getPhotos(),String.class));
                            commentBean.setReview_photos_lists(Utils.parseObjectToListEntry(commentBean.getReview_photos(),String.class));
                        });

                        if (dataList != null && dataList.size() > 0) {
                            for (int i=0;i<dataList.size();i++){
                                CommentBean commentBean=dataList.get(i);
                                List<LocalMedia> urls=new ArrayList<>();
                                // Each URL becomes a LocalMedia with both url and path set to it,
                                // in the same order; for example a comment with two photo URLs
                                // gets a two-element selects list. Review photos fill
                                // review_selects the same way.
                                for (int j=0;j<commentBean.getPhotos_lists().size();j++){
                                    String url=commentBean.getPhotos_lists().get(j);
                                    LocalMedia localMedia=new LocalMedia();
                                    localMedia.setUrl(url);
                                    localMedia.setPath(url);
                                    urls.add(localMedia);
                                }
                                dataList.get(i).setSelects(urls);
                                //回评
                                List<LocalMedia> urls1=new ArrayList<>();
                                for (int j=0;j<commentBean.getReview_photos_lists().size();j++){
                                    String url=commentBean.getReview_photos_lists().get(j);
                                    LocalMedia localMedia=new LocalMedia();
                                    localMedia.setUrl(url);
                                    localMedia.setPath(url);
                                    urls1.add(localMedia);
                                }
                                dataList.get(i).setReview_selects(urls1);

                            }
                        }

                        // totalCount comes from the same payload as list, and setData is called
                        // even when the list is null or empty.
                        view.setData(dataList,object.getInteger("totalCount"));
                    }
                }
                else{
                    ToastUtil.toastShortMessage(httpResult.getMessage());
                }
            }
        });
    }
}
