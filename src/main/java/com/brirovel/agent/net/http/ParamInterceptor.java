/*
 * OkHttp interceptor that appends each entry of a parameter map to the outgoing URL as a query
 * parameter, then passes the request on.
 */
package com.brirovel.agent.net.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 把公共参数加到请求地址上
 */
public class ParamInterceptor implements Interceptor {
    /**
     * The map is kept by reference, so later changes to it appear on later requests.
     */
    private final Map<String, Object> params;

    public ParamInterceptor(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder url = chain.request().url().newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values go through String.valueOf, so a null value becomes the text "null". An
            // existing parameter with the same name gets a second entry rather than being
            // replaced.
            url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
    }
}
