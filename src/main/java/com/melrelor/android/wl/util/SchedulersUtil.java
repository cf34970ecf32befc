/*
 * Provides an RxJava Transformer for compose() that subscribes upstream on the io scheduler and
 * delivers emissions on the Android main thread.
 */
package com.melrelor.android.wl.util;

public class SchedulersUtil {
    public static <T> rx.Observable.Transformer<T, T> applySchedulers() {
        return new rx.Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((rx.Observable) observable).subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
