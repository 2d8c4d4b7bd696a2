/*
 * Presents the collected-hospital list: it fetches pages of collected hospitals and deletes
 * selected ones, handing the results to the view it was built with. Both requests follow the same
 * path. An anonymous GetApi picks the HttpGetService call, HttpCall runs it bound to the view's
 * context cast to RxAppCompatActivity, and a BaseHttpListener's onNext branches on a code of 200.
 * The context must therefore be an RxAppCompatActivity, or the cast throws ClassCastException. On
 * any other code the response message is shown as a short toast and the view is not called.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.CollectHosContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CollectHosPresenter implements CollectHosContract.Presenter
{

    private final CollectHosContract.View view;


    /**
     * Registers itself with the view at construction, so the view holds its presenter before any
     * request is made.
     */
    public CollectHosPresenter(CollectHosContract.View view){
        this.view = view;
        this.view.setPresenter(this);
    }
    @Override
    public void getLists(int page, int pageSize, boolean showProgress)
    {
        // page and pageSize are never reassigned, so they are effectively final and the anonymous
        // class can capture them directly.
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.hosCollectLists(page,pageSize);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(
                        new BaseHttpListener<HttpResult>(view.getContext(),showProgress?"":"-1")
                        {
                            @Override
                            public void onNext(HttpResult httpResult)
                            {
                               if (httpResult.getCode() == 200)
                               {
                                   // The data object is turned into a string-keyed map so that
                                   // count and list can be read separately.
                                   Map<String, Object> map = Utils.parseObjectToMapString(httpResult.getData());
                                   // The cast requires the count to be stored as a Double. It is
                                   // unboxed and truncated to int, so 25.0 becomes 25. A missing
                                   // key throws NullPointerException, and any other type throws
                                   // ClassCastException.
                                   int count = (int) ((double)map.get("count"));
                                   List<HospitalListBean.ListBean> lists = Utils.parseObjectToListEntry(map.get("list"), HospitalListBean.ListBean.class);
                                   // Hands over this page's entries together with the total count
                                   // reported by the server.
                                   view.setDatas(lists, count);
                               }
                               else
                               {
                                   ToastUtil.toastShortMessage(httpResult.getMsg());
                               }
                            }
                        }
                );
    }

    @Override
    public void delCollect(List<String> ids)
    {
        // Builds a comma-separated id string by appending each id followed by a comma, so
        // ["4","9"] gives "4,9,".
        String hos_id = "";
        for (int i = 0; i < ids.size(); i++)
        {
            hos_id += ids.get(i)+",";
        }

        // Drops the single trailing comma, turning "4,9," into "4,9". An empty list leaves the
        // empty string, which has no comma and is sent as is.
        if (hos_id.endsWith(","))
        {
            hos_id = hos_id.substring(0,hos_id.length()-1);
        }

        // hos_id is reassigned above, so it is not effectively final and the anonymous GetApi
        // cannot capture it; this final copy can be captured.
        String finalHos_id = hos_id;
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.delHosCollect(finalHos_id);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(
                        new BaseHttpListener<HttpResult>(view.getContext(),"")
                        {
                            @Override
                            public void onNext(HttpResult httpResult)
                            {
                                if (200 == httpResult.getCode())
                                {
                                    // No data is returned to the view; it only receives the
                                    // success callback.
                                    view.delSuccess();
                                }
                                else
                                {
                                    ToastUtil.toastShortMessage(httpResult.getMsg());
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
