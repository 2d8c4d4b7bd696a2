/*
 * Fills the message list view with ten blank ShopMsgBean items and a total of 10, with no network
 * request. The constructor binds the presenter to the view and calls the empty start hook.
 */
package com.brirovel.agent.presenter.imp.shop;

import com.brirovel.agent.entity.shop.ShopMsgBean;
import com.brirovel.agent.presenter.contract.shop.ShopMsgListContract;

import java.util.ArrayList;
import java.util.List;

public class ShopMsgListPresenter implements ShopMsgListContract.Presenter{
    private final ShopMsgListContract.View view;

    public ShopMsgListPresenter(ShopMsgListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getData(int currentPage, int pageSize, String sortType) {
        // placeholder entries until the message list is loaded from the server
        List<ShopMsgBean> list = new ArrayList<>();
        // The page, size and sort arguments are ignored, so every call returns the same ten blank
        // items, whatever page is asked for.
        for(int i = 0; i <10; i++){
             ShopMsgBean bean = new ShopMsgBean();
            list.add(bean);
        }
        view.setDatas(list, 10);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }


}
