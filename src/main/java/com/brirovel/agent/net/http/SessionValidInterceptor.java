/*
 * OkHttp interceptor that checks each response for a code of 401. On 401 it logs in again with the
 * stored credentials and stores the returned user data, then resends the original request. After a
 * successful re-login it starts a signature request whose result is saved, and it then logs in to
 * the chat SDK with that signature. The first response body is read from a buffered copy, so the
 * body stays readable for the caller when no re-login happens.
 */
package com.brirovel.agent.net.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.entity.LogInfo;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.data.UserData;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import rx.Observable;

public class SessionValidInterceptor implements Interceptor {

    /**
     * 返回401时重新登录，成功后重发原请求
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Reads from a clone of the buffer, so the bytes stay in the response body for callers
        // further up the chain.
        String resStr = response.body().source().buffer().clone().readString(Charset.defaultCharset());
        HttpResult httpResult = Utils.parseObjectToEntry(resStr,HttpResult.class);
        if (httpResult.getCode() == 401) {
            response.body().close();
            Response loginResponse = chain.proceed(getLoginRequest());
            // If login fails, the original 401 response is returned with the body read above.
            if (loginResponse.isSuccessful()) {
                BufferedSource source = loginResponse.body().source();
                // Forces the whole login body into the buffer before cloning it; otherwise, the
                // clone would hold only what had arrived so far.
                source.request(Long.MAX_VALUE);
                String userJson = source.buffer().clone().readString(Charset.defaultCharset());
                UserData.getInstance().updateUserData(userJson);
                loginResponse.body().close();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // getUserSign subscribes on the io scheduler and returns at once, so the resend
                // below does not wait for the signature to be stored.
                getUserSign();
                // Resends the unchanged original request; because it goes through chain.proceed,
                // the interceptors after this one process it again.
                return chain.proceed(request);
            }
            loginResponse.close();
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), resStr)).build();
        }
        return response;
    }

    /**
     * 获取用户签名
     */
    private void getUserSign() {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getSign();
            }
        };
        api.setNeedSession(true);
        // The no-argument listener has no context, so no dialog is shown, and ApiException
        // messages are still toasted.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // The signature is saved only for code 200 with non-empty data; any other result
                // shows the token-expired toast, and the chat login is skipped.
                if (httpResult.getCode() == 200 && httpResult.getData() != null && !TextUtils.isEmpty(httpResult.getData().toString())) {
                    LogInfoPreferUtils.saveSign(httpResult.getData()+"");
                    registToIM(UserData.getInstance().getTokenInfo().getUser_id());
                } else {
                    ToastUtil.toastShortMessage("Token过期，请重新登录");
                }
            }

        });
    }

    /**
     * 注册IM
     */
    private void registToIM(String userid) {
        TUIKit.login(userid, LogInfoPreferUtils.getSign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("Token过期，请重新登录");
            }
        });
    }

    /**
     * 得到LoginBeanRequest
     */
    private Request getLoginRequest() {
        // Serializes the stored LogInfo to JSON and posts it to BASE_URL plus LOGIN_URL, so it
        // uses the current value of the mutable BASE_URL.
        LogInfo logInfo = UserData.getInstance().getLogInfo();
        String json = JSON.toJSONString(logInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return new Request.Builder()
                .url(HttpKey.BASE_URL + HttpKey.LOGIN_URL)
                .post(body)
                .build();
    }


}
