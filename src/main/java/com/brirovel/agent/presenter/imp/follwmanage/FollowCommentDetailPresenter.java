/*
 * Presenter for a follow comment detail screen: it registers itself with its view on construction,
 * then answers getData by handing the view a newly built FollowBean, without making any network
 * request.
 */
package com.brirovel.agent.presenter.imp.follwmanage;

import com.brirovel.agent.entity.follow.FollowBean;
import com.brirovel.agent.presenter.contract.follwmanage.FollowCommentDetailContract;

public class FollowCommentDetailPresenter implements FollowCommentDetailContract.Presenter {
    private final FollowCommentDetailContract.View view;
    public FollowCommentDetailPresenter(FollowCommentDetailContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void getData(String id) {
        FollowBean bean = new FollowBean();
        view.setData(bean);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
