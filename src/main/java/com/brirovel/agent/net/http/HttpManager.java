/*
 * Builds a new Retrofit client for each request and wraps the service Observable with retry, error
 * conversion, result mapping and threading. doHttpDeal and doHttpUpload each build a client from
 * the API's settings, let the API create its Observable, and then pass it through httpDeal. When
 * an activity was supplied, it is held softly, and the stream ends when that activity is
 * destroyed.
 */
package com.brirovel.agent.net.http;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.UploadApi;
import com.brirovel.agent.net.exception.RetryWhenNetworkException;
import com.brirovel.agent.net.func.ExceptionFunc;
import com.brirovel.agent.net.func.ResulteFunc;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpManager {

    /**
     * Held as a SoftReference so a pending request does not keep the activity from being
     * collected; httpDeal skips lifecycle binding when it has been cleared.
     */
    private SoftReference<RxAppCompatActivity> appCompatActivity;

    public HttpManager(RxAppCompatActivity appCompatActivity) {
        this.appCompatActivity = new SoftReference<>(appCompatActivity);
    }
    public HttpManager(){}
    public Observable doHttpDeal(BaseApi baseApi) {
        Observable observable = baseApi.getObservable(getReTrofit(baseApi.getConnectionTime(), baseApi));
        return httpDeal(observable, baseApi);
    }

    public Observable doHttpUpload(UploadApi uploadApi) {
        Observable observable = uploadApi.getObservable(getUploadRetrofit(uploadApi));
        return httpDeal(observable, uploadApi);
    }

    /**
     * Unlike getReTrofit, this client always uses the Gson converter and never adds
     * ParamInterceptor.
     */
    public Retrofit getUploadRetrofit(UploadApi uploadApi) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(uploadApi.getConnectionTime(), TimeUnit.SECONDS);
        if (uploadApi.isNeedSession()) {
            httpClient.addInterceptor(new SessionValidInterceptor());
            httpClient.addInterceptor(new SessionInterceptor());
        }
        httpClient.addInterceptor(getHttpLoggingInterceptor());
        return new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(uploadApi.getBaseUrl())
                .build();
    }

    public Retrofit getReTrofit(int connectTimeout, BaseApi baseApi) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        // SessionValidInterceptor is added before SessionInterceptor, so its chain.proceed calls
        // pass through SessionInterceptor. Its re-login and resend requests also go through every
        // interceptor added later.
        if (baseApi.isNeedSession()) {
            httpClient.addInterceptor(new SessionValidInterceptor());
            httpClient.addInterceptor(new SessionInterceptor());//拦截session
        }
        // ParamInterceptor is added only when getParams is non-null and has at least one entry; an
        // empty or null map sends the request without it.
        if (baseApi.getParams() != null && baseApi.getParams().size() > 0) {
            httpClient.addInterceptor(new ParamInterceptor(baseApi.getRequestParam()));
        }
        httpClient.addInterceptor(getHttpLoggingInterceptor());

        Retrofit.Builder builder = new Retrofit.Builder()
                .client(httpClient.build());
        // isJson selects Gson parsing into typed objects; otherwise, the scalars converter returns
        // plain types such as String.
        if (baseApi.isJson()) {
            builder.addConverterFactory(GsonConverterFactory.create());
        } else {
            builder.addConverterFactory(ScalarsConverterFactory.create());
        }
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseApi.getBaseUrl());
        return builder.build();
    }

    public Observable httpDeal(Observable observable, BaseApi baseApi) {
        // retryWhen comes before onErrorResumeNext, so ExceptionFunc only sees an error after
        // RetryWhenNetworkException has stopped retrying.
        observable = observable.retryWhen(new RetryWhenNetworkException(baseApi.getRetryCount(),
                baseApi.getRetryDelay(), baseApi.getRetryIncreaseDelay()))
                .onErrorResumeNext(new ExceptionFunc());
        if (appCompatActivity != null && appCompatActivity.get() != null) {
            observable = observable.compose(appCompatActivity.get().bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Network work and unsubscription run on the io scheduler, while ResulteFunc's output and
        // all subscriber callbacks are delivered on the Android main thread.
        return observable
                .map(new ResulteFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread());
    }

    protected HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;

        // The log method is empty, so BODY-level messages are produced but not written anywhere.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        loggingInterceptor.setLevel(level);

        return loggingInterceptor;
    }

}
