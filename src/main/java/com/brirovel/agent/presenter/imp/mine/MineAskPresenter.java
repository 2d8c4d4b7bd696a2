/*
 * Drives the consultation-record screen. getRecords fetches a page of consultation records
 * filtered by status, and getLightMedicalDetail fetches one detail by pid and passes it to
 * setChatData. Both use the same pattern: an anonymous GetApi run through HttpCall with the view's
 * context as an RxAppCompatActivity. Unlike presenters that only show a toast on failure, each
 * handler here also calls its view method with null on a non-200 code, so the view must accept
 * null.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.MineAskContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class MineAskPresenter implements MineAskContract.Presenter
{
    private final MineAskContract.View view;
    public MineAskPresenter(MineAskContract.View view)
    {
        this.view = view;
        this.view.setPresenter(this);
        // start() has an empty body, so this call does nothing beyond running after setPresenter.
        start();
    }

    @Override
    public void getRecords(int page, int pageSize, int status, boolean showProgress)
    {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // page, pageSize and status are passed straight through; no range checks are made
                // here.
                return service.getConsultLists(page,pageSize, status);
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
                                    // The whole data object is mapped onto AskRecordListBean, so
                                    // the list and any paging fields come from the bean rather
                                    // than from keys read here.
                                    AskRecordListBean recordBean = Utils.parseObjectToEntry(httpResult.getData(),
                                            AskRecordListBean.class);
                                    view.setMedicineLists(recordBean);
                                }
                                else
                                {
                                    ToastUtil.toastShortMessage(httpResult.getMsg());
                                    // Null is sent after the toast, so the view gets a
                                    // setMedicineLists call in onNext whether the code is 200 or
                                    // not.
                                    view.setMedicineLists(null);
                                }
                            }
                        }
                );
    }

    @Override
    public void getLightMedicalDetail(String pid)
    {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service)
            {
                // pid is sent as given; a null or empty pid is not rejected here.
                return service.getLightMedicalDetail(pid);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(
                        new BaseHttpListener<HttpResult>(view.getContext(),"")
                        {
                            @Override
                            public void onNext(HttpResult httpResult)
                            {
                                if (httpResult.getCode() == 200)
                                {
                                    LightMedicalBean medicalBean = Utils.parseObjectToEntry(httpResult.getData(),
                                            LightMedicalBean.class);
                                    view.setChatData(medicalBean);
                                }
                                else
                                {
                                    ToastUtil.toastShortMessage(httpResult.getMsg());
                                    // As in getRecords, a failed code still reaches the view, here
                                    // as setChatData(null).
                                    view.setChatData(null);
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
