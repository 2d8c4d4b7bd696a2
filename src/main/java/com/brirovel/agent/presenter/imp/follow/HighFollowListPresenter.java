/*
 * Fetches one page of blood-pressure follow-up records filtered by status, and reduces each record
 * to a FollowListBean summary row for the view. The constructor only registers the presenter with
 * the view. getRecords sends the request through HttpCall with a one-off GetApi. On a 200 response
 * it maps every returned HighBloodVisitBean to a summary, then passes the summaries, the total
 * count and the full records, re-serialized as JSON text, to setLists. Any other code shows the
 * server message as a short toast.
 */
package com.brirovel.agent.presenter.imp.follow;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.entity.follow.FollowListBean;
import com.brirovel.agent.entity.follow.HighBloodVisitBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.follow.BaseFollowListContract;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class HighFollowListPresenter implements BaseFollowListContract.Presenter {

    private final BaseFollowListContract.View view;

    public HighFollowListPresenter(BaseFollowListContract.View view){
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
    public void getRecords(int pageIndex, int pageSize, int status, boolean isShowLoading) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getHighFollowLists(pageIndex, pageSize, status);
            }
        };
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isShowLoading?"":"-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.getCode() == 200){
                            Map<String, Object> data = Utils.parseObjectToMapString(httpResult.getData());
                            // The response data must contain a numeric count, which arrives as a
                            // Double and is truncated to int, so 12.0 becomes 12.
                            int count = (int) ((Double) data.get("count")).doubleValue();
                            List<HighBloodVisitBean> listData = Utils.parseObjectToListEntry(data.get("list"), HighBloodVisitBean.class);
                            List<FollowListBean> resultData = new ArrayList<>();
                            // A null or empty record list still reaches the view, as an empty
                            // summary list together with the server's count.
                            if(listData!=null && listData.size()>0){
                                for(HighBloodVisitBean record : listData){
                                    FollowListBean followlist = new FollowListBean();
                                    followlist.setCreate_at(TimeUtil.formatTime(record.getCreate_at(), "yyyy-MM-dd"));
                                    // The summary takes its agent name from the creating
                                    // organization and its doctor name from the creating person,
                                    // not from separate follow-up fields.
                                    followlist.setFollow_agent_name(record.getCreate_org());
                                    followlist.setFollow_doc_name(record.getCreate_person());
                                    followlist.setRecord_id(record.getRecord_id());
                                    // The follow type is built as the visit type plus the
                                    // other-type text in parentheses. Type "A" with other "B"
                                    // gives "A(B)", and both empty give "".
                                    followlist.setFollow_type((TextUtils.isEmpty(record.getVisit_type())?"": record.getVisit_type()) + (TextUtils.isEmpty(record.getVisit_qt())?"":("("+record.getVisit_qt())+")"));
                                    resultData.add(followlist);
                                }
                            }
                            // The third argument is the complete parsed record list serialized
                            // back to JSON with fastjson, so the view receives every field, not
                            // just the summary ones.
                            view.setLists(resultData,count, JSON.toJSONString(listData));
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
