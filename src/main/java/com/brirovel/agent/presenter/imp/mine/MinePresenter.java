/*
 * Supplies data for the profile page: a fixed set of service entries built locally, and four
 * counts fetched from the server. getServiceType needs no network and calls setServices directly
 * with four MedicalServiceBean entries, each holding a label and a mipmap icon. getCount sends the
 * current time to getMineCount. On a 200 code it passes four string fields of the data map to
 * setCount. A non-200 code is ignored, with no toast and no view call.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MedicalServiceBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.MineContract;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MinePresenter implements MineContract.Presenter
{
    private final MineContract.View view;

    public MinePresenter(MineContract.View view){
        this.view = view;
        // Registers itself with the view; no request is started here.
        view.setPresenter(this);
    }

    @Override
    public void getServiceType()
    {
        // The view receives the four entries in the order they are added below.
        List<MedicalServiceBean> list = new ArrayList<>();
        MedicalServiceBean serviceBean = new MedicalServiceBean();
        serviceBean.setName("我的问诊");
        // Each entry pairs its label with a mipmap resource id.
        serviceBean.setResId(R.mipmap.mine_ask);
        list.add(serviceBean);

        MedicalServiceBean serviceBean1 = new MedicalServiceBean();
        serviceBean1.setName("调查问卷");
        serviceBean1.setResId(R.mipmap.mine_exam);
        list.add(serviceBean1);

        MedicalServiceBean serviceBean2 = new MedicalServiceBean();
        serviceBean2.setName("体检报告");
        serviceBean2.setResId(R.mipmap.mine_check_report);
        list.add(serviceBean2);

        MedicalServiceBean serviceBean3 = new MedicalServiceBean();
        serviceBean3.setName("健康报告");
        serviceBean3.setResId(R.mipmap.mine_report);
        list.add(serviceBean3);

        // Called synchronously, so the view has its services before this method returns.
        view.setServices(list);
    }

    @Override
    public void getCount()
    {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service)
            {
                // The time argument comes from TimeUtil.getCurrentTime at the moment getObservable
                // is invoked.
                return service.getMineCount(TimeUtil.getCurrentTime());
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
                                    Map<String, Object> map = Utils.parseObjectToMapString(httpResult.getData());
                                    // Each value is cast to String, so a count sent as a number
                                    // would throw ClassCastException. Missing keys pass null to
                                    // the view.
                                    view.setCount(
                                            (String) map.get("organizationCount"),
                                            (String) map.get("doctorCount"),
                                            (String) map.get("alertCount"),
                                            (String) map.get("familyCount"));
                                }
                            }
                        }
                );
    }

    @Override
    public void getOrderCount()
    {

    }

    @Override
    public void getInfo()
    {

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
