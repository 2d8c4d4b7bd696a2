/*
 * Drives a device detail screen. It fetches device info by serial, unbinds the device, loads the
 * family list, loads the users bound to the device, and adds or removes a bound user. Each method
 * builds a one-shot GET or POST api and runs it through HttpCall, with the view's context cast to
 * RxAppCompatActivity. On a 200 code it forwards parsed data or a success callback to the view;
 * any other code shows the server message as a short toast. The view is the only state kept
 * between calls.
 */
package com.brirovel.agent.presenter.imp.equipment;

import com.brirovel.agent.entity.equipment.EquipmentInfoBean;
import com.brirovel.agent.entity.familylove.FamilyPerson;
import com.brirovel.agent.entity.mine.BindUserBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.equipment.EquipmentStatContract;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.data.UserData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 *    desc : 医疗仪器详情和解绑
 */
public class EquipmentStatPresenter implements EquipmentStatContract.Presenter {
    private final EquipmentStatContract.View view;

    public EquipmentStatPresenter(EquipmentStatContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
    }

    @Override
    public void finish() {
    }

    /**
     * The payload is parsed into a single EquipmentInfoBean. On failure setData(null) follows the
     * toast, so the view must treat null as "no details".
     */
    @Override
    public void getData(String seid) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getDeviceInfo(seid);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            EquipmentInfoBean bean = Utils.parseObjectToEntry(result.getData(), EquipmentInfoBean.class);
                            view.setData(bean);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                            view.setData(null);
                        }
                    }
                });
    }

    /**
     * The id is passed to unBindDevice as it is, with no map body built. Only success reaches the
     * view; on failure the view sees just the toast, with no callback.
     */
    @Override
    public void unBindEquipment(String id) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.unBindDevice(id);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.unBindSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns the friend list with the signed-in user appended. The view therefore always gets at
     * least one entry on success.
     */
    @Override
    public void getFamily() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getFriendList();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            List<FamilyPerson> list = Utils.parseObjectToListEntry(result.getData(), FamilyPerson.class);
                            // A null parse result becomes an empty list so the current user can
                            // still be appended. For example, a reply with no friends yields a
                            // one-element list holding only the current user.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // The current user is built from UserData's token info and added after
                            // all the friends. getTokenInfo is called three times, so it must be
                            // non-null when the reply arrives.
                            FamilyPerson person = new FamilyPerson();
                            person.setReal_name(UserData.getInstance().getTokenInfo().getReal_name());
                            person.setUser_id(UserData.getInstance().getTokenInfo().getUser_id());
                            person.setAvatar(UserData.getInstance().getTokenInfo().getAvatar());
                            list.add(person);
                            view.setDatas(list);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike getData, a null parse here becomes an empty list, so setBindInfo never receives null.
     * On a non-200 code the view gets no call at all.
     */
    @Override
    public void getBindUser(String sn) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getBindUser(sn);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            List<BindUserBean> list = Utils.parseObjectToListEntry(result.getData(), BindUserBean.class);
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            view.setBindInfo(list);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * The left value is both sent to bindMoreUser and echoed to the view. For example, addBind(1,
     * sn, uid) ends in addSuccess(1) when the server answers 200.
     */
    @Override
    public void addBind(int left, String sn, String userid) {
        Map<String, Object> par = new HashMap<>();
        par.put("left", left);
        par.put("sn", sn);
        par.put("user_id", userid);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.bindMoreUser(par);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.addSuccess(left);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the same three keys as addBind, but to delBindMoreUser. delBindSuccess takes no
     * arguments, so a caller that needs the removed left value or user must keep it itself.
     */
    @Override
    public void delBind(int left, String sn, String userid) {
        Map<String, Object> par = new HashMap<>();
        par.put("left", left);
        par.put("sn", sn);
        par.put("user_id", userid);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.delBindMoreUser(par);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            view.delBindSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }
}
