/*
 * Fetches the chat history for an id and time and passes it to ChatContract.View after conversion
 * by TIMUtil.changeWeb2Android. The request and its handling match AskDetailPresenter.getData.
 */
package com.brirovel.agent.presenter.imp.HealthConsult;

import com.brirovel.agent.entity.TIMWebMessage;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.HealthConsult.ChatContract;
import com.brirovel.agent.util.TIMUtil;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ChatPresenter implements ChatContract.Presenter {
    private final ChatContract.View view;

    /**
     * Assigns the view before calling setPresenter, so the view is wired to a presenter that
     * already holds it; start is empty.
     */
    public ChatPresenter(ChatContract.View homeView) {
        this.view = homeView;
        this.view.setPresenter(this);
        start();
    }



    /**
     * Sends the request through callWithoutContext, so no activity cast of the view's context is
     * needed.
     */
    @Override
    public void getData(String id,long time) {
        List<TIMWebMessage>srcs=new ArrayList<>();
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.getMoreMsg(id,time);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult bean) {
                // Only code 200 reaches the view. Any other code shows msg as a short toast and
                // leaves the current messages in place.
                if (bean.getCode()==200) {
                    List<TIMWebMessage>temp=Utils.parseObjectToListEntry(bean.getData(),TIMWebMessage.class);

                    view.setDatas(TIMUtil.changeWeb2Android(temp));
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void start() {


    }
    @Override public void finish() {

    }
}
