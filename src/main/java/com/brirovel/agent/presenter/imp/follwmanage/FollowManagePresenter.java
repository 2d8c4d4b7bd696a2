/*
 * Presenter for a follow list screen that registers itself with its view. It answers every getData
 * call with the same locally built list of beans, whatever page, size or keyword is passed.
 */
package com.brirovel.agent.presenter.imp.follwmanage;

import com.brirovel.agent.entity.follow.FollowBean;
import com.brirovel.agent.presenter.contract.follwmanage.FollowManageContract;

import java.util.ArrayList;
import java.util.List;

public class FollowManagePresenter implements FollowManageContract.Presenter {
    private final FollowManageContract.View view;
    public FollowManagePresenter(FollowManageContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void getData(int pageIndex, int pageSize, String keyWord) {
        List<FollowBean>beans = new ArrayList<>();
        // i runs from 1 through 8, so the view always receives eight empty beans.
        for (int i =1;i<9;i++){
            beans.add(new FollowBean());
        }
        view.setDatas(beans);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
