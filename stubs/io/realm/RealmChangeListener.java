/*
 * Stand-in for Realm's io.realm.RealmChangeListener (the Realm AAR needs Android-only native
 * libraries a JVM can't load): called with the changed collection after each committed write.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
