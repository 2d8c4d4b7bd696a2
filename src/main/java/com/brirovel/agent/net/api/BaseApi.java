/*
 * Base for one request definition. Each subclass builds the Observable from a Retrofit instance,
 * while the fields here carry per-request options: session use, progress display, caching, base
 * URL, timeout, retry settings and extra parameters. The json, connection time and retry fields
 * are private and have only getters, so they keep their initial values.
 */
package com.brirovel.agent.net.api;

import com.brirovel.agent.net.http.HttpKey;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 请求基类：是否带session、地址、超时、重试及附加参数
 */
public abstract class BaseApi {
    /**
     * Defaults: session and progress on, cache off and JSON on. Connection time is 15, with one
     * retry after a delay of 500, and 500 more added for each later retry.
     */
    private boolean needSession = true;
    private boolean showProgress = true;
    private boolean cache = false;
    private boolean json = true;
    private String baseUrl;
    private int connectionTime = 15;
    private int retryCount = 1;
    private long retryDelay = 500;
    private long retryIncreaseDelay = 500;
    /**
     * One shared mutable map. getParams and getRequestParam both return this same instance, so
     * entries put through either method are seen by both.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Each subclass returns the call for its endpoint, built from the given Retrofit, as a raw
     * Observable.
     */
    public abstract Observable getObservable(Retrofit retrofit);

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isJson() {
        return json;
    }

    /**
     * Falls back to HttpKey.BASE_URL while no URL is set, so setBaseUrl(null) restores the
     * default.
     */
    public String getBaseUrl() {
        return baseUrl == null ? HttpKey.BASE_URL : baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public long getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getRequestParam() {
        return params;
    }
}
