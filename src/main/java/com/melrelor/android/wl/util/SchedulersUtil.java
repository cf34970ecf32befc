package com.melrelor.android.wl.util;

public class SchedulersUtil {
    /**
     * Shared by request chains such as the token refresh, so each gets the same scheduler setup
     * from one call.
     */
    public static <T> rx.d_2.c_2<T, T> applySchedulers() {
        return new rx.d_2.c_2() {
            @Override
            public Object call(Object observable) {
                return ((rx.d_2) observable).b(rx.f.a_2.c())
                        .a(rx.android.b.a_2.a());
            }
        };
    }
}
