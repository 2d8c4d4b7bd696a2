/*
 * Base for upload requests: construction turns progress display on and caching off. getObservable
 * then creates an HttpUploadService from the passed Retrofit and passes it to the subclass's
 * abstract method.
 */
package com.brirovel.agent.net.api;

import com.brirovel.agent.net.service.HttpUploadService;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 功能：上传基类
 */

public abstract class UploadApi extends BaseApi {
    public UploadApi() {
        setShowProgress(true);
        setCache(false);
    }

    @Override
    public rx.Observable getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpUploadService.class));
    }

    public abstract rx.Observable getObservable(HttpUploadService httpUploadService);
}
