/*
 * Builds a fixed menu of two follow-up types and hands it to the view; nothing is loaded from the
 * network or stored in the presenter.
 */
package com.brirovel.agent.presenter.imp.follow;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MedicalServiceBean;
import com.brirovel.agent.presenter.contract.follow.SelectFollowTypeContract;

import java.util.ArrayList;
import java.util.List;

public class SelectFollowTypePresenter implements SelectFollowTypeContract.Presenter {
    private final SelectFollowTypeContract.View view;


    public SelectFollowTypePresenter(SelectFollowTypeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * The order of add calls sets the display order, so "gxy" comes first and "gxt" second. Each
     * entry carries a display name, an icon resource and an id.
     */
    @Override
    public void getServiceType() {
        List<MedicalServiceBean> services = new ArrayList<>();
        MedicalServiceBean serviceBean = new MedicalServiceBean();

        serviceBean.setName("高血压随访");
        serviceBean.setResId(R.mipmap.gxy_follow);
        serviceBean.setId("gxy");
        services.add(serviceBean);

        MedicalServiceBean serviceBean2 = new MedicalServiceBean();

        serviceBean2.setName("高血糖随访");
        serviceBean2.setId("gxt");
        serviceBean2.setResId(R.mipmap.gxt_follow);
        services.add(serviceBean2);

        // A fresh list is built on every call, so calling again replaces rather than appends.
        view.setServices(services);
    }
}
