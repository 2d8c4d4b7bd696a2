/*
 * Serves a check-overview screen with two independent methods that share no state. getTypes builds
 * a fixed menu of eight check categories locally, each with a name, an id and an icon resource,
 * and hands it to the view. getAbnormal fetches entries for an id from the server and passes them
 * on as AbnormalBean items.
 */
package com.brirovel.agent.presenter.imp.mine.oldcheck;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.AbnormalBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckTypeBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.presenter.contract.mine.oldcheck.OldCheckInfoContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OldCheckInfoPresenter implements OldCheckInfoContract.Presenter {
    private final OldCheckInfoContract.View view;

    /**
     * Only wires itself into the view; start is empty, so nothing loads here.
     */
    public OldCheckInfoPresenter(OldCheckInfoContract.View view) {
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
    public void getTypes() {
        // A fresh list is built on every call, so the view gets a new list each time.
        List<OldCheckTypeBean> list = new ArrayList<>();

        // Each entry is a new OldCheckTypeBean assigned to the same variable. Reusing one object
        // instead would put eight references to the last entry's values in the list.
        OldCheckTypeBean bean = new OldCheckTypeBean();
        bean.setName("医生问诊");
        // Every entry gets id "1", so the id cannot tell entries apart; only the name, icon and
        // list position differ.
        bean.setId("1");
        bean.setResId(R.mipmap.doc_ask_icon);
        list.add(bean);

        bean = new OldCheckTypeBean();
        bean.setName("血液检查");
        bean.setId("1");
        bean.setResId(R.mipmap.blood_check_icon);
        list.add(bean);

        bean = new OldCheckTypeBean();
        bean.setName("尿液检查");
        bean.setId("1");
        bean.setResId(R.mipmap.urine_check_icon);
        list.add(bean);

        bean = new OldCheckTypeBean();
        bean.setName("生化检查");
        bean.setId("1");
        bean.setResId(R.mipmap.biochemstry_icon);
        list.add(bean);

        bean = new OldCheckTypeBean();
        bean.setName("心电检查");
        bean.setId("1");
        bean.setResId(R.mipmap.ele_heart_icon);
        list.add(bean);

        bean = new OldCheckTypeBean();
        bean.setName("超声检查");
        bean.setId("1");
        bean.setResId(R.mipmap.super_sound_icon);
        list.add(bean);

        bean = new OldCheckTypeBean();
        bean.setName("辅助检查");
        bean.setId("1");
        bean.setResId(R.mipmap.assist_check_icon);
        list.add(bean);

        bean = new OldCheckTypeBean();
        bean.setName("中医体质辨识");
        bean.setId("1");
        bean.setResId(R.mipmap.china_exam_icon);
        list.add(bean);

        // The eight entries arrive in the order added, from 医生问诊 first to 中医体质辨识 last.
        view.setTypes(list);
    }

    @Override
    public void getData(String id) {

    }

    @Override
    public void getAbnormal(String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldCheckException(id);
            }
        };

        // This request uses the variant without an activity, so the view's context is not cast.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The parsed list is handed over without a null check; a code other
                            // than 200 only shows the server's message as a toast.
                            List<AbnormalBean> list = Utils.parseObjectToListEntry(httpResult.getData(), AbnormalBean.class);
                            view.setAbnormal(list);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });

    }
}
