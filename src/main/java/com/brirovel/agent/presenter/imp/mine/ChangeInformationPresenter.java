/*
 * Backs a profile-editing screen. It loads the current profile and the drop-down options, loads
 * region lists level by level, uploads changed fields and updates the avatar URL. Each method
 * wraps one service call in an anonymous GetApi or PostApi and subscribes a BaseHttpListener that
 * checks for code 200. On success it passes parsed data to the view; otherwise it toasts the
 * server message. getAddrLists alone uses call with the view's context cast to
 * RxAppCompatActivity; the rest go through callWithoutContext and are not bound to an activity.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.entity.mine.AddrItemBean;
import com.brirovel.agent.entity.mine.MineInfoBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.ChangeInformationContract;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class ChangeInformationPresenter implements ChangeInformationContract.Presenter{
    private final ChangeInformationContract.View view;

    public ChangeInformationPresenter(ChangeInformationContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }
    @Override
    public void start() {

    }

    @Override
    public void submit(Map<String, Object> params) {
        // params goes to updateInfo as given; on success nothing from the response is read back,
        // and the view only gets success().
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.updateInfo(params);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode()==200) {
                            view.success();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getSelect() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getDropDownItems();
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode()==200){
                            // The drop-down data arrives untyped and is converted to a fastjson
                            // JSONObject, leaving its keys for the view to read.
                            JSONObject object = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            view.setSelectData(object);
                        }else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAddrLists(String level, String id) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // level and id are sent unchanged as strings.
                return service.searchCity(level,id);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (200 == result.getCode()) {
                            // The region list sits under a region key inside the data object;
                            // level is passed back with it, so the view gets the entries together
                            // with the picker level they belong to.
                            JSONObject object = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            view.setAddrs(Utils.parseObjectToListEntry(object.get("region"),AddrItemBean.class),level);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getInfo() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The profile comes back in the response data and is parsed into a MineInfoBean
                // for view.setInfo.
                return service.geMineInfo();
            }
        };
        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode()==200){
                            view.setInfo(Utils.parseObjectToEntry(result.getData(), MineInfoBean.class));
                        }else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void updataImgInfo(String url) {
        // The new avatar URL is sent with a GET request; on success the same url, not a value from
        // the server, is handed to updateImgSuccess.
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.updateHead(url);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode()==200) {
                            view.updateImgSuccess(url);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }
}
