/*
 * Feeds the old-check guidance screen: two methods hand the view locally built lists, and one
 * fetches guidance for a code over HTTP. The presenter keeps only the view it was built with,
 * registers itself on that view in the constructor, and reports every result back through the
 * view's setters. getGuid is asynchronous, so setGuid runs later, when the response arrives. A
 * non-200 response only shows the server message as a toast and leaves the view untouched.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.GuidSugDocBean;
import com.brirovel.agent.entity.mine.oldcheck.GuidSugMedicineBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckGuidBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.OldcheckGuidContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OldcheckGuidSugPresenter implements OldcheckGuidContract.Presenter {

    private final OldcheckGuidContract.View view;

    /**
     * Registers this presenter with the view before start(), so the view can call back into it as
     * soon as construction ends; start() does nothing here.
     */
    public OldcheckGuidSugPresenter(OldcheckGuidContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getSugMedicine() {
        // Builds ten beans with the no-argument constructor and passes them straight to the view;
        // no request is made, so the list always has ten entries.
        List<GuidSugMedicineBean> datas = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            GuidSugMedicineBean bean = new GuidSugMedicineBean();
            datas.add(bean);
        }

        view.setMedicine(datas);
    }

    @Override
    public void getSugDoc() {

        // Same as getSugMedicine: ten default-constructed beans go to setDoc without any server
        // call.
        List<GuidSugDocBean> datas = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            GuidSugDocBean bean = new GuidSugDocBean();
            datas.add(bean);
        }

        view.setDoc(datas);


    }

    @Override
    public void getGuid(String code) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getOldCheckExceptionGuid(code);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The data payload is converted to the bean by Utils before it reaches
                            // the view.
                            OldCheckGuidBean bean = Utils.parseObjectToEntry(t.getData(), OldCheckGuidBean.class);
                            view.setGuid(bean);
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }
}
