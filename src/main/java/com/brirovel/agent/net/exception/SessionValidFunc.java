/*
 * Maps any Throwable to the same Observable given at construction. call ignores the error's type
 * and content and returns that stored Observable, so every error leads to it.
 */
package com.brirovel.agent.net.exception;

import com.brirovel.agent.net.api.BaseApi;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.functions.Func1;

public class SessionValidFunc implements Func1<Throwable, Observable> {
    private BaseApi baseApi;
    private Observable observable;
    private RxAppCompatActivity activity;

    public SessionValidFunc(Observable observable, BaseApi baseApi, RxAppCompatActivity activity) {
        this.observable = observable;
        this.baseApi = baseApi;
        this.activity = activity;
    }

    @Override
    public Observable call(Throwable throwable) {
        return observable;
    }
}
