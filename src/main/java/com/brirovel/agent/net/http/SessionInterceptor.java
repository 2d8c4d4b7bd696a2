/*
 * Reads the current token from UserData on every request and adds it as a "token" header when one
 * is present.
 */
package com.brirovel.agent.net.http;

import android.text.TextUtils;

import com.brirovel.agent.view.data.UserData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为需要session的请求带上登录token
 */
public class SessionInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = UserData.getInstance().getTokenId();
        Request request = chain.request();
        // With no token, the request goes out unchanged rather than with an empty header.
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any token header the request already had.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
