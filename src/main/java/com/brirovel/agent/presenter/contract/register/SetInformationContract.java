/*
 * The Presenter submits a String-to-Object map, loads address lists by id and type, and loads
 * select data. The View receives a success notice, an AddrItemBean list with its type string, and
 * a fastjson JSONObject.
 */
package com.brirovel.agent.presenter.contract.register;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface SetInformationContract {
    interface Presenter extends BasePresenter {
        void submit(Map<String, Object> map);
        void getAddrLists(String id, String type);
        void getSelect();
    }

    interface View extends BaseView<Presenter> {
        void success();
        void setAddrs(List<AddrItemBean> data, String type);
        void setSelectData(JSONObject data);
    }
}
