/*
 * Stand-in for Realm's io.realm.RealmAsyncTask (the Realm AAR needs Android-only native libraries
 * a JVM can't load): the handle returned by Realm.executeTransactionAsync. The in-memory store
 * runs such transactions at once, so the task is already finished when it is returned.
 */
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
