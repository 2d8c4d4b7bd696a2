/*
 * Presenter for a record list that builds placeholder records locally, with no network call, and
 * hands them straight to the view.
 */
package com.brirovel.agent.presenter.imp.familylove;

import com.brirovel.agent.entity.familylove.FamilyRecordBean;
import com.brirovel.agent.presenter.contract.familylove.FamilyRecordContract;

import java.util.ArrayList;
import java.util.List;

public class FamilyRecordPresenter implements FamilyRecordContract.Presenter {
    private final FamilyRecordContract.View view;

    public FamilyRecordPresenter(FamilyRecordContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }


    @Override
    public void finish() {

    }

    @Override
    public void getData(String userId, int page, int pageNum) {
        List<FamilyRecordBean> list = new ArrayList<>();
        // The loop starts at 1, so a pageNum of 10 yields 9 empty beans, and a pageNum of 1 or
        // less yields an empty list.
        for (int i = 1; i < pageNum; i++) {
            list.add(new FamilyRecordBean());
        }
        view.setDatas(list);
    }
}
