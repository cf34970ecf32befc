package com.melrelor.android.wl.rx;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 retryWhen function: an IOException is retried up to {@code maxRetries} times, the
 * n-th retry after n seconds; any other error, or one past the limit, is passed on.
 */
public class RetryFunc implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;

    public RetryFunc(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<Long>>() {
            private int retries;

            @Override
            public Observable<Long> call(Throwable error) {
                if (error instanceof IOException && retries < maxRetries) {
                    retries++;
                    return Observable.timer(retries, TimeUnit.SECONDS, Schedulers.computation());
                }
                return Observable.error(error);
            }
        });
    }
}
