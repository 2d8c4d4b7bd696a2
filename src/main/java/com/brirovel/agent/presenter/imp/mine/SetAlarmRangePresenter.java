/*
 * Reads and saves the current user's alarm threshold settings. getData fetches the thresholds for
 * the logged-in user's id and gives the parsed ThresholdBean to the view. submitData posts a map
 * built by the caller and calls success on code 200. Unlike the shop presenters, neither request
 * sets a base URL, and failures are reported with getMsg rather than getMessage.
 */
package com.brirovel.agent.presenter.imp.mine;

import com.brirovel.agent.entity.familylove.ThresholdBean;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.presenter.contract.mine.SetAlarmRangeContract;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.data.UserData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

/**
 * Describe:设置报警范围
 */
public class SetAlarmRangePresenter implements SetAlarmRangeContract.Presenter {
    private final SetAlarmRangeContract.View view;

    public SetAlarmRangePresenter(SetAlarmRangeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void finish() {

    }

    @Override
    public void getData() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // The user id is read from UserData when the service call is built, so token info
                // must be loaded before getData is called.
                return httpService.getThresholdInfo(UserData.getInstance().getTokenInfo().getUser_id());
            }
        };
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    // Only a 200 reply is parsed; the view receives whatever ThresholdBean the
                    // data maps to.
                    ThresholdBean bean = Utils.parseObjectToEntry(result.getData(), ThresholdBean.class);
                    view.setData(bean);
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });

    }

    @Override
    public void submitData(final Map<String, Object> par) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.saveUserThreshold(par);
            }
        };
        HttpCall.getInstance().<HttpResult>call((RxAppCompatActivity) view.getContext(),
                api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (200 == result.getCode()) {
                    view.success();
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }
            }
        });
    }
}
