/*
 * Bridges BaseApi to POST requests: getObservable creates an HttpPostService from the passed
 * Retrofit and lets the subclass build its raw Observable from it.
 */
package com.brirovel.agent.net.api;

import com.brirovel.agent.net.service.HttpPostService;

import retrofit2.Retrofit;

import rx.Observable;

public abstract class PostApi extends  BaseApi {
    @Override
    public rx.Observable getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpPostService.class));
    }

    public abstract rx.Observable getObservable(HttpPostService httpPostService);
}
