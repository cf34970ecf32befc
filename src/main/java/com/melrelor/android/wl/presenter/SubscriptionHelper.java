package com.melrelor.android.wl.presenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * App-wide holder for request subscriptions of presenters that keep none of their own.
 */
public final class SubscriptionHelper {

    private static CompositeSubscription subscriptions = new CompositeSubscription();

    private SubscriptionHelper() {
    }

    /** Keeps {@code s} until {@link #unsubscribeAll()}. */
    public static synchronized void add(Subscription s) {
        if (s == null) {
            return;
        }
        if (subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(s);
    }

    /** Unsubscribes everything added so far; later adds start a fresh set. */
    public static synchronized void unsubscribeAll() {
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }
}
