/*
 * Presenter for a family-member list screen: it loads the member list and deletes a member by id,
 * each through a one-shot HTTP request built as an anonymous api object and run by the shared
 * HttpCall. Results go back to the view passed at construction, which also supplies the context
 * for each request. That context is cast to RxAppCompatActivity, so the view must live in such an
 * activity or the call throws ClassCastException. Non-200 responses show the server's message as a
 * toast instead of updating the view.
 */
package com.brirovel.agent.presenter.imp.familylove;

import android.text.TextUtils;

import com.brirovel.agent.entity.familylove.FamilyPerson;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.familylove.FamilyLoveContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class FamilyLovePresenter implements FamilyLoveContract.Presenter {
    private final FamilyLoveContract.View view;

    /**
     * Registers itself with the view before start() runs, so the view already holds its presenter
     * when construction ends.
     */
    public FamilyLovePresenter(FamilyLoveContract.View view) {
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


    /**
     * Null or empty ids are rejected locally by TextUtils.isEmpty with a toast, and no request is
     * sent. Otherwise the id goes into the POST body as friend_user_id, and the view hears
     * delSuccess only when the reply code is 200.
     */
    @Override
    public void delPerson(String string) {
        final Map<String, Object> param = new HashMap<>();
        if (TextUtils.isEmpty(string)) {
            ToastUtil.toastShortMessage("请选择要删除的家人");
            return;
        }
        param.put("friend_user_id", string);
        BaseApi baseApi = new PostApi() {
            @Override
            public rx.Observable getObservable(HttpPostService service) {
                return service.delFamilyPerson(param);
            }
        };
        // The request runs only once subscribe is called here, and onNext receives the whole
        // HttpResult, so success is judged by its code and not by the HTTP status alone.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),
                baseApi,
                HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    //解析数据
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.delSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getData() {
        BaseApi baseApi = new GetApi() {
            @Override
            public rx.Observable getObservable(HttpGetService service) {
                return service.getFriendList();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),
                baseApi,
                HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    //解析数据
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The untyped data payload is converted into a FamilyPerson list and
                            // passed whole to the view.
                            List<FamilyPerson> list = Utils.parseObjectToListEntry(result.getData(), FamilyPerson.class);
                            view.setDatas(list);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

}
