/*
 * Fetches a page of doctors and hands them, with a total count, to the view. getDoctors calls
 * getDoctorLists with fixed empty strings and 0 for its remaining arguments and runs it through
 * HttpCall against the view's activity. On a 200 response it parses the "list" and "count" fields.
 * No toast is shown: both a non-200 code and any exception while parsing end in setDocs(null, 0).
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.MineOwnDoctorContract;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MineOwnDoctorPresenter implements MineOwnDoctorContract.Presenter
{
    private final MineOwnDoctorContract.View view;

    public MineOwnDoctorPresenter(MineOwnDoctorContract.View view)
    {
        this.view = view;
        this.view.setPresenter(this);
        // start() has an empty body, so this call has no effect.
        start();
    }

    @Override
    public void getDoctors(int page, int pageSize, boolean showProgress)
    {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service)
            {
                // Only page and pageSize vary; the five empty strings and the trailing 0 are the
                // same for every request.
                return service.getDoctorLists(page,pageSize,"","","","","",0);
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
                                    // Parsing is wrapped so that a missing key or unexpected type
                                    // cannot escape onNext; the view is given null and 0 instead.
                                    try
                                    {
                                        Map<String,Object> map_data = Utils.parseObjectToMapString(httpResult.getData());
                                        List<DoctorBean> docs = Utils.parseObjectToListEntry(map_data.get("list"),DoctorBean.class);
                                        // count must be a Double. It is unboxed, wrapped in a new
                                        // Double and converted with intValue, which truncates, so
                                        // 8.0 gives 8.
                                        view.setDocs(docs,new Double(((double)map_data.get("count"))).intValue());
                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                        // The stack trace is only printed; the view sees the same
                                        // null and 0 as it does for a non-200 code.
                                        view.setDocs(null, 0);
                                    }
                                }
                                else
                                {
                                    view.setDocs(null, 0);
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
