/*
 * Subscriber base whose completion does nothing and whose errors are only printed. Subclasses must
 * still implement onNext.
 */
package com.brirovel.agent.net.http;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
