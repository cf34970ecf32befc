package com.melrelor.android.wl.base;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 功能：EventBus订阅检查
 */
final class EventBusHelper {

    private EventBusHelper() {
    }

    /**
     * Whether the subscriber's class, or a superclass below {@code base}, declares a public
     * {@code @Subscribe} method, the kind EventBus delivers to. EventBus refuses to register an
     * object without one.
     */
    static boolean hasSubscriberMethod(Object subscriber, Class<?> base) {
        for (Class<?> type = subscriber.getClass(); type != null && type != base; type = type.getSuperclass()) {
            Method[] methods;
            try {
                methods = type.getDeclaredMethods();
            } catch (LinkageError e) {
                // As EventBus does: a declared method names a missing class, so fall back to the
                // public methods, which include the inherited ones.
                methods = type.getMethods();
            }
            for (Method method : methods) {
                if (Modifier.isPublic(method.getModifiers()) && method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
