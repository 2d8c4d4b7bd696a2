/*
 * Loads order info by id and type, then submits. The View receives a fastjson JSONObject, a String
 * result and a parameterless onSuccess.
 */
package com.brirovel.agent.presenter.contract.shop;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

public interface PayGoodContract {
    interface Presenter extends BasePresenter {
        void getOrderInfo(String id,String type);
        void subData();
    }

    interface View extends BaseView<Presenter> {

        void setWXInfo(JSONObject obj);
        void setALiInfo(String result);
        void onSuccess();
    }
}
