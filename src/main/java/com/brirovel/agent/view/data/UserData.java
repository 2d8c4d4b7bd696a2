/*
 * Holds the signed-in user's login info and token in a single shared instance, falling back to
 * LogInfoPreferUtils storage when memory is empty. getUserLogin posts the credentials, and on code
 * 200 with data it stores them and the returned token, then chains into getUserSign, which stores
 * the sign. The chain emits true only when both steps succeed. updateUserData parses a response
 * and either refreshes the token or opens the login screen. The isUserUpdate flag limits that
 * redirect to one until the next successful login.
 */
package com.brirovel.agent.view.data;

import android.text.TextUtils;

import com.brirovel.agent.entity.LogInfo;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseSubscriber;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserData {

    private TokenInfo tokenInfo;
    private LogInfo logInfo;

    /**
     * Creates the shared instance on first call and returns the same one afterwards.
     */
    public static UserData getInstance() {
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }
    public static volatile UserData instance;


    /**
     * With no token in memory, this reads the stored token on every call without caching it. After
     * setTokenInfo, the in-memory value wins.
     */
    public TokenInfo getTokenInfo() {
        if (tokenInfo == null) {
            return LogInfoPreferUtils.getToken();
        }
        return tokenInfo;
    }

    /**
     * Null, as clearUserData passes, is handed to saveToken as well.
     */
    public void setTokenInfo(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
        LogInfoPreferUtils.saveToken(this.tokenInfo);
    }

    /**
     * Returns an empty string when neither memory nor storage holds a token.
     */
    public String getTokenId() {
        if (tokenInfo == null) {
            if (getTokenInfo() != null) {
                return getTokenInfo().getToken();
            } else {
                return "";
            }
        }
        return tokenInfo.getToken();
    }

    /**
     * Unlike getTokenInfo, this caches the stored login info in memory on first read.
     */
    public LogInfo getLogInfo() {
        if (logInfo == null) {
            logInfo = LogInfoPreferUtils.getLoginfo();
        }
        return logInfo;
    }

    /**
     * Keeps the current in-memory value when nothing is stored.
     */
    public void loadUserPrefernce() {
        LogInfo logInfo = LogInfoPreferUtils.getLoginfo();
        if (logInfo != null) {
            setLogInfo(logInfo);
        }

    }

    public void setLogInfo(LogInfo logInfo) {
        this.logInfo = logInfo;
    }

    /**
     * Only the token is also passed to storage; the stored login info stays untouched.
     */
    public void clearUserData() {
        setLogInfo(null);
        setTokenInfo(null);
    }

    /**
     * The request body is logInfo turned into a string map, and the call is marked as needing no
     * session.
     */
    public Observable<Boolean> getUserLogin(RxAppCompatActivity activity, LogInfo logInfo, final boolean isShowToast) {
        BaseApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.login(Utils.parseObjectToMapString(logInfo));
            }
        };
        postApi.setNeedSession(false);
        return HttpCall.getInstance().call(activity, postApi, HttpResult.class).flatMap(new Func1<HttpResult, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(HttpResult httpResult) {
                // Success also resets isUserUpdate, re-arming the single login redirect in
                // updateUserData. A 200 with null data falls through to false without a toast. A
                // non-200 code shows the server message, or a default text when that message is
                // empty.
                if (httpResult.getCode() == 200 && httpResult.getData() != null) {
                    UserData.getInstance().setLogInfo(logInfo);
                    //设置缓存
                    LogInfoPreferUtils.saveLoginfo(logInfo);
                    //访问过用户更新的接口
                    isUserUpdate = false;
                    TokenInfo tokenInfo = Utils.parseObjectToEntry(httpResult.getData(), TokenInfo.class);
                    UserData.getInstance().setTokenInfo(tokenInfo);
                    return getUserSign(activity, isShowToast);

                } else if (httpResult.getCode() != 200) {
                    if (isShowToast) {
                        ToastUtil.toastShortMessage(TextUtils.isEmpty(httpResult.getMsg()) ? "登录失败，请稍候再试" : httpResult.getMsg());
                    }
                }
                return Observable.just(false);
            }
        });

    }

    /**
     * 获取 签名
     */
    private Observable<Boolean> getUserSign(RxAppCompatActivity activity, final boolean isShowToast){

        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getSign();
            }
        };

        return HttpCall.getInstance().call(activity,getApi, HttpResult.class).flatMap(new Func1<HttpResult, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(HttpResult httpResult) {

                // Success needs code 200, non-null data and a non-empty string form of that data.
                // The data is saved as that string.
                if(httpResult.getCode()== 200 && httpResult.getData()!=null && !TextUtils.isEmpty(httpResult.getData().toString()) ){

                    LogInfoPreferUtils.saveSign(""+httpResult.getData());
                    return Observable.just(true);

                } else {
                    // Only a non-200 code raises the failure toast; a 200 with empty data returns
                    // false silently.
                    if (httpResult.getCode() != 200) {
                        if (isShowToast) {
                            ToastUtil.toastShortMessage("登录失败，请稍候再试");
                        }
                    }
                    return Observable.just(false);
                }

            }
        });

    }


    /**
     * Set when updateUserData opens the login screen, so repeated failures open it once;
     * getUserLogin clears it after a successful login.
     */
    private boolean isUserUpdate = false;

    public void updateUserData(Object data) {

        // just evaluates its argument immediately, so the parse runs on the calling thread. Only
        // delivery to onNext moves to the main thread.
        Observable.just((HttpResult) Utils.parseObjectToEntry(data, HttpResult.class)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<HttpResult>() {

            @Override
            public void onNext(HttpResult httpResult) {
                // Two failed updates in a row open the login screen only for the first one, until
                // a login succeeds again.
                if (httpResult.getCode() == 200 && httpResult.getData() != null) {
                    TokenInfo tokenInfo = Utils.parseObjectToEntry(httpResult.getData(), TokenInfo.class);
                    setTokenInfo(tokenInfo);
                } else {
                    if (!isUserUpdate) {
                        isUserUpdate = true;
                        ActivityUtils.showLogin(false);
                    }

                }


            }
        });


    }


}
