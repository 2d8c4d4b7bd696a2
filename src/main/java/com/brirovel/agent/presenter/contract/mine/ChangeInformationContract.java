/*
 * Binds a profile-editing presenter to its view. The presenter submits an untyped map, loads
 * select options as a fastjson JSONObject, loads address entries per level, uploads an image by
 * file path and loads the current MineInfoBean. Each load has its own view callback.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.entity.mine.MineInfoBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 完善个人信息
 */
public interface ChangeInformationContract {
    interface View extends BaseView<Presenter>{
        void success();
        void setSelectData(JSONObject item);
        /**
         * Receives the level along with the list, so one callback serves every address level.
         */
        void setAddrs(List<AddrItemBean> list, String level);
        void updateImgSuccess(String url);
        void setInfo(MineInfoBean bean);
    }
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void getSelect();
        /**
         * Unlike AddrItemContract, the parent id here is a String.
         */
        void getAddrLists(String level,String pid);
        void updataImgInfo(String path);
        void getInfo();
    }
}
