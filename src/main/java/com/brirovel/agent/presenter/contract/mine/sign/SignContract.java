/*
 * The Presenter pages signatures, sets one as default, deletes one by id and adds one from
 * content; the View has four callbacks: a paged list with total and three parameterless success
 * notices.
 */
package com.brirovel.agent.presenter.contract.mine.sign;

import com.brirovel.agent.entity.mine.sign.SignBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

/**
 * 签名
 */
public interface SignContract {
    interface Presenter extends BasePresenter {
        void getData(int page,int pageSize);
        void setDefault(String id);
        void del(String id);
        void addSign(String content);
    }

    interface View extends BaseView<Presenter> {

        void setData(List<SignBean> list,int total);
        void setSuccess();
        void delSuccess();
        void signSuccess();
    }
}
