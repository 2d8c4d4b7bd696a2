/*
 * Loads the user's own comments from the shop service and prepares their photos for display before
 * passing them to the view. getData fetches a page and reads the "list" array into MineCommentBean
 * objects. It parses each bean's photos and review_photos fields into string lists, then wraps
 * every URL in a LocalMedia whose url and path both hold that URL. These LocalMedia lists are
 * stored on each bean as selects and review_selects, and the beans go to the view with the
 * totalCount value. A null data object yields setData(null, 0), and a non-200 code only shows a
 * toast.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.MineCommentBean;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.MineCommentListContract;
import com.brirovel.agent.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MineCommentsListPresenter implements MineCommentListContract.Presenter
{
    private final MineCommentListContract.View view;

    public MineCommentsListPresenter(MineCommentListContract.View view)
    {
        this.view = view;
        this.view.setPresenter(this);
        // start() has an empty body, so this call has no effect.
        start();
    }

    @Override
    public void getData(String status, int page, int pageSize, boolean showProgress)
    {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.myCommentList(page,pageSize);
            }
        };

        // Sets the shop base URL before the api reaches HttpCall.
        api.setBaseUrl(HttpKey.SHOP_BASE_URL);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(
                        new BaseHttpListener<HttpResult>(view.getContext(),showProgress?"":"-1")
                        {
                            @Override
                            public void onNext(HttpResult httpResult)
                            {
                                if (200 == httpResult.getCode())
                                {
                                    JSONObject object = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                                    // A null parse result is reported as an empty page with a
                                    // count of 0, and the rest of the handler is skipped.
                                    if (null == object)
                                    {
                                        view.setData(null,0);
                                        return;
                                    }
                                    List<MineCommentBean> beans = Utils.parseObjectToListEntry(object.get("list"), MineCommentBean.class);
                                    // First pass: the raw photos and review_photos values are
                                    // parsed into string lists on each bean. This pass is skipped
                                    // when the bean list itself is null.
                                    if (null != beans) beans.stream().forEach(bean -> {
                                        bean.setPhotos_lists(Utils.parseObjectToListEntry(bean.getPhotos(),String.class));
                                        bean.setReview_photos_lists(Utils.parseObjectToListEntry(bean.getReview_photos(),String.class));
                                    });
                                    // Second pass, only for a non-empty list: it builds LocalMedia
                                    // lists from the string lists set in the first pass, so it
                                    // must run after that pass.
                                    if (null != beans && beans.size() > 0)
                                    {
                                        for (int i = 0; i < beans.size(); i++)
                                        {
                                            MineCommentBean commentBean = beans.get(i);
                                            // A fresh list is made for each bean, so an entry with
                                            // no photos still gets an empty list rather than null.
                                            List<LocalMedia> selects = new ArrayList<>();
                                            // The null check sits in the loop condition, so a bean
                                            // whose photos did not parse runs zero iterations
                                            // instead of throwing NullPointerException.
                                            for (int j = 0; commentBean.getPhotos_lists() != null && j < commentBean.getPhotos_lists().size(); j++)
                                            {
                                                String url = commentBean.getPhotos_lists().get(j);
                                                LocalMedia media = new LocalMedia();
                                                // Url and path both get the remote address. With two
                                                // photos, "a.jpg" and "b.jpg", selects holds two
                                                // LocalMedia objects, each with url equal to path.
                                                media.setUrl(url);
                                                media.setPath(url);
                                                selects.add(media);
                                            }

                                            // beans.get(i) is the same object as commentBean, so
                                            // this sets selects on the bean being processed.
                                            beans.get(i).setSelects(selects);

                                            List<LocalMedia> selects1 = new ArrayList<>();
                                            // Review photos are handled the same way into a
                                            // separate list, so the two photo sets never mix.
                                            for (int j = 0; commentBean.getReview_photos_lists() != null && j < commentBean.getReview_photos_lists().size(); j++)
                                            {
                                                String url = commentBean.getReview_photos_lists().get(j);
                                                LocalMedia media = new LocalMedia();
                                                media.setUrl(url);
                                                media.setPath(url);
                                                selects1.add(media);
                                            }

                                            beans.get(i).setReview_selects(selects1);
                                        }
                                    }

                                    // totalCount is read with fastjson getInteger, which converts
                                    // the value instead of casting a Double as the other list
                                    // handlers do. beans is passed even when it is null.
                                    view.setData(beans,object.getInteger("totalCount"));
                                }
                                else
                                {
                                    ToastUtil.toastShortMessage(httpResult.getMessage());
                                }
                            }
                        }
                );
    }

    @Override
    public void start()
    {

    }

    @Override
    public void finish()
    {

    }
}
