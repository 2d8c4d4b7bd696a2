/*
 * Fetches the results for one id and gives them to the view as a list of BioChemistryBean. When
 * the reply code is not 200, it shows the server's message as a toast instead.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.BioChemistryBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.BioChemstryInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class BioChemstryDetailPresenter implements BioChemstryInfoContract.Presenter {
    private final BioChemstryInfoContract.View view;

    /**
     * Hooks itself into the view first; the start call that follows is empty.
     */
    public BioChemstryDetailPresenter(BioChemstryInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldCheckBiochemicalInfo(id);
            }
        };

        // callWithoutContext takes no activity, so the view's context is only handed to the
        // listener and is never cast.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The list is raw-typed. The view receives it exactly as the parser
                            // returned it, with no null check.
                            List list = Utils.parseObjectToListEntry(httpResult.getData(), BioChemistryBean.class);
                            view.setData(list);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
