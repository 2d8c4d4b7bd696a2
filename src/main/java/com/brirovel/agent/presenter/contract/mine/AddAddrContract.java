/*
 * Pairs a presenter that submits, deletes by String id, or updates an address with a view that has
 * one callback per action. Submit and update take an untyped String-to-Object map.
 */
package com.brirovel.agent.presenter.contract.mine;

import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.Map;

/**
 * 添加收货地址
 */
public interface AddAddrContract {
    interface View extends BaseView<Presenter>{
        void submintOK();
        void delOK();
        void updateOK();
    }
    interface Presenter extends BasePresenter{
        void submitData(Map<String,Object> map);
        void delData(String id);
        void updateData(Map<String,Object> map);
    }
}
