/*
 * Supplies a retryWhen handler that pairs each error with its attempt number. I/O errors within
 * the retry count get a timer, whose emission resubscribes the source. Any other error, or one
 * past the count, ends the stream with that error.
 */
package com.brirovel.agent.net.exception;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 网络异常时按次数延时重试，其它异常直接抛出
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int count;
    private final long delay;
    private final long increaseDelay;

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // range supplies count+1 indices so that the error after the last retry still gets paired.
        // That error then reaches the error branch; without the extra index, the zip would
        // complete and the source would end without an error.
        return errors.zipWith(Observable.range(1, count + 1), new Func2<Throwable, Integer, Object[]>() {
            @Override
            public Object[] call(Throwable throwable, Integer index) {
                return new Object[]{throwable, index};
            }
        }).flatMap(new Func1<Object[], Observable<?>>() {
            @Override
            public Observable<?> call(Object[] pair) {
                Throwable throwable = (Throwable) pair[0];
                int index = (Integer) pair[1];
                if (throwable instanceof IOException && index <= count) {
                    // The delay grows linearly with the attempt number. With delay 500 and
                    // increase 500, attempt 1 waits 500 ms, attempt 2 waits 1000 ms and attempt 3
                    // waits 1500 ms.
                    return Observable.timer(delay + (index - 1) * increaseDelay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
