/*
 * Downloads one file described by a DownloadApi. doHttpDownLoad builds a fresh Retrofit from that
 * api's settings and asks the api for its request Observable. httpDownload then adds retries and
 * writes the response body to the api's path and name. Each call builds its own OkHttpClient, so
 * interceptors differ per request and downloads share no client. The resulting Observable<File>
 * does its network and disk work on the io scheduler and delivers on the Android main thread.
 */
package com.brirovel.agent.net.http.download;

import com.brirovel.agent.net.api.DownloadApi;
import com.brirovel.agent.net.exception.RetryWhenNetworkException;
import com.brirovel.agent.net.http.HttpManager;
import com.brirovel.agent.net.http.ParamInterceptor;
import com.brirovel.agent.net.http.SessionInterceptor;
import com.brirovel.agent.net.http.SessionValidInterceptor;
import com.brirovel.agent.util.FileUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/***********************************************
 * 功    能：<p>对下载功能进行统一的数据管理<p/>
 ***********************************************/

public class DownloadManager extends HttpManager {

    /**
     * Held through a SoftReference so this manager does not keep the activity alive. get() can
     * return null once the activity is reclaimed, and the field stays null with the no-argument
     * constructor.
     */
    private SoftReference<RxAppCompatActivity> appCompatActivity;

    public DownloadManager(RxAppCompatActivity appCompatActivity) {
        super();
        this.appCompatActivity = new SoftReference<RxAppCompatActivity>(appCompatActivity);
    }


    public DownloadManager() {
        super();
    }


    /**
     * 下载请求实现
     */
    public Observable<File> doHttpDownLoad(DownloadApi api) {
        // The api builds its request Observable from the per-request Retrofit; it is raw-typed and
        // passed on as Observable<ResponseBody>.
        Observable observable = api.getObservable(getReTrofit(api));
        return httpDownload(observable, api);
    }


    /**
     * 获取不同请求的Retrofit对象
     */
    public Retrofit getReTrofit(DownloadApi api) {
        //设置头部重置，session重置，参数拦截重置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //配置超时时间
        builder.connectTimeout(1000, TimeUnit.SECONDS);
        // OkHttp runs application interceptors in the order added, so SessionValidInterceptor sees
        // each request before SessionInterceptor.
        if (api.isNeedSession()) {
            //session重置
            builder.addInterceptor(new SessionValidInterceptor());
            builder.addInterceptor(new SessionInterceptor());
        }
        //参数拦截器重置
        if (api.getParams() != null && api.getParams().size() > 0) {
            builder.addInterceptor(new ParamInterceptor(api.getRequestParam()));
        }
        //DownloadProgressInterceptor
        if (api.getListener() != null) {
            // Progress is tracked only when the api has a listener.
            builder.addInterceptor(new DownloadProgressInterceptor(api.getListener()));
        }
        // Added last, so logging sees the request after the earlier interceptors have changed it.
        builder.addInterceptor(getHttpLoggingInterceptor());
        //Retrofit
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(builder.build());
        //添加Rx适配器
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).baseUrl(api.getBaseUrl());
        //创建Retrofit
        return retrofitBuilder.build();
    }

    /**
     * 下载回调数据处理
     */
    public Observable<File> httpDownload(Observable<ResponseBody> observable, final DownloadApi api) {
        // On an error, retryWhen resubscribes to the source, which repeats the request, as
        // RetryWhenNetworkException decides from the api's retry count, delay and delay increase.
        return observable.retryWhen(new RetryWhenNetworkException(api.getRetryCount(), api.getRetryDelay(), api
                .getRetryIncreaseDelay())).map(new Func1<ResponseBody, InputStream>() {
            @Override
            public InputStream call(ResponseBody responseBody) {
                return responseBody.byteStream();
            }
        }).map(new Func1<InputStream, File>() {
            @Override
            public File call(InputStream inputStream) {
                // For example, path /sdcard/dl and name a.apk give /sdcard/dl/a.apk.
                File file = new File(api.getPath(), api.getName());
                try {
                    FileUtils.writeFile(inputStream, file);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A write failure emits null instead of an error, so subscribers must check
                    // for a null File.
                    return null;
                }
                return file;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
