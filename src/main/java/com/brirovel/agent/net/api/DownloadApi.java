/*
 * Base for download requests. The constructor points the save path at the app file directory from
 * ImageUtils, then turns progress display on and caching off through BaseApi setters.
 * getObservable(Retrofit) creates an HttpDownloadServeice from the given Retrofit and hands it to
 * the subclass's abstract method, which returns the response body stream.
 */
package com.brirovel.agent.net.api;

import com.brirovel.agent.net.http.download.DownloadProgressListener;
import com.brirovel.agent.net.service.HttpDownloadServeice;
import com.brirovel.agent.util.ImageUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 功能：下载基类
 */

public abstract class DownloadApi extends BaseApi {
    /**
     * Defaults to the ImageUtils app file path and can be replaced through setPath. The listener
     * and name stay null until their setters run.
     */
    File path;
    DownloadProgressListener listener;

    String name;

    public void setName() {
        this.name = name;
    }

    public File getPath() {
        return path;
    }

    public void setPath(File path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DownloadProgressListener getListener() {
        return listener;
    }

    public void setListener(DownloadProgressListener listener) {
        this.listener = listener;
    }

    public DownloadApi() {
        path = ImageUtils.getInstance().getAppFilePath();
        setShowProgress(true);
        setCache(false);
    }

    @Override
    public Observable<ResponseBody> getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpDownloadServeice.class));
    }

    public abstract Observable<ResponseBody> getObservable(HttpDownloadServeice downloadServeice);
}
