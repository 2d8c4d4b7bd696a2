/*
 * Entry point that turns an API description into an Observable by creating a fresh HttpManager for
 * every call. The overloads that take an activity bind the request to that activity's lifecycle;
 * the others run unbound. The List and single-value return types come from the same raw
 * Observable, so the class argument does not affect the request. Downloads go through
 * DownloadManager instead.
 */
package com.brirovel.agent.net.http;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.DownloadApi;
import com.brirovel.agent.net.http.download.DownloadManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;

import rx.Observable;

public class HttpCall {
    private static volatile HttpCall instance;

    public HttpCall() {
    }

    public static HttpCall getInstance() {
        // Creates the shared instance lazily on first use; the constructor is also public, so
        // other instances can exist.
        if (instance == null) {
            instance = new HttpCall();
        }
        return instance;
    }

    public <T> Observable<List<T>> callList(BaseApi baseApi, Class<T> clz) {
        HttpManager manager = new HttpManager();
        return manager.doHttpDeal(baseApi);
    }

    public <T> Observable<T> callWithoutContext(BaseApi baseApi, Class<T> clz) {
        HttpManager manager = new HttpManager();
        return manager.doHttpDeal(baseApi);
    }

    public <T> Observable<T> call(RxAppCompatActivity context, BaseApi baseApi, Class<T> clz) {
        HttpManager manager = new HttpManager(context);
        return manager.doHttpDeal(baseApi);
    }

    public <T> Observable<List<T>> callList(RxAppCompatActivity context, BaseApi baseApi, Class<T> clz) {
        HttpManager manager = new HttpManager(context);
        return manager.doHttpDeal(baseApi);
    }

    public Observable<File> callDownload(DownloadApi downloadApi) {
        DownloadManager downloadManager = new DownloadManager();
        return downloadManager.doHttpDownLoad(downloadApi);
    }
}
