/*
 * Validates a family member's ID card number and mobile number on the device, then posts both to
 * the add-family-person endpoint and reports the result through toasts and the contract view. The
 * checks stop at the first failure, each with its own toast, so no request is sent until both
 * fields pass. A reply counts as success only when the code is 200 and its data parses to a map
 * whose "isExist" flag is true; only then is view.onSuccess called.
 */
package com.brirovel.agent.presenter.imp.familylove;

import android.text.TextUtils;

import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.familylove.AddFamilyPersonContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AddFamilyPersonPresenter implements AddFamilyPersonContract.Presenter {


    private final AddFamilyPersonContract.View view;

    /**
     * Registers itself with the view before start runs, so the view holds its presenter once
     * construction ends; start does nothing in this class.
     */
    public AddFamilyPersonPresenter(AddFamilyPersonContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void submit(String idcard, String mobile, String code) {
        if (TextUtils.isEmpty(idcard)) {
            ToastUtil.toastShortMessage("请填写家人身份证号码");
            return;
        }
        // The input is uppercased first so a trailing lowercase x still matches the final (\d|X)
        // group. The pattern expects six digits, an optional 19 or 20, two year digits, a month
        // starting with 0 or 1, a day starting with 0 to 3, three digits, and a last digit or X.
        if (!Utils.checkMatchs("^(\\d{6})(19|20)?(\\d{2})([01]\\d)([0123]\\d)(\\d{3})(\\d|X)", idcard.toUpperCase())) {
            ToastUtil.toastShortMessage("请填写正确的身份证号码");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.toastShortMessage("请填写家人手机号码");
            return;
        }
        // The pattern needs 11 characters: a leading 1, a second digit from 3 to 9, then nine more
        // digits, as in 13812345678.
        if (!Utils.checkMatchs("^1[3|4|5|6|7|8|9][0-9]\\d{8}$", mobile)) {
            ToastUtil.toastShortMessage("请填写正确的手机号码");
            return;
        }
        final Map<String, Object> parms = new HashMap<>();
        parms.put("idcard", idcard);
        parms.put("mobile", mobile);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addFamilyPerson(parms);
            }
        };
        // view.getContext() must be an RxAppCompatActivity, or this cast throws a
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            try {
                                // A null data map, a null "isExist" value that fails to unbox, or
                                // a parse error all land in the catch below. Each of these, and a
                                // missing or false flag, shows the same failure toast.
                                Map<String, Object> data = Utils.parseObjectToEntry(httpResult.getData(), Map.class);
                                if (data.containsKey("isExist")) {
                                    if ((boolean) data.get("isExist")) {
                                        ToastUtil.toastShortMessage("添加成功");
                                        view.onSuccess();
                                    } else {
                                        ToastUtil.toastShortMessage("添加失败，请稍候再试");
                                    }
                                } else {
                                    ToastUtil.toastShortMessage("添加失败，请稍候再试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.toastShortMessage("添加失败，请稍候再试");
                            }

                        } else {
                            // Any non-200 code shows the server's own message and leaves the view
                            // untouched.
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
