/*
 * Bridges BaseApi to GET requests: getObservable creates an HttpGetService from the passed
 * Retrofit and lets the subclass build its raw Observable from it.
 */
package com.brirovel.agent.net.api;

import com.brirovel.agent.net.service.HttpGetService;

import retrofit2.Retrofit;

import rx.Observable;

public abstract class GetApi extends BaseApi {
    @Override
    public rx.Observable getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpGetService.class));
    }

    public abstract rx.Observable getObservable(HttpGetService httpGetService);
}
