/*
 * Stand-in for Realm's io.realm.RealmModel (the Realm AAR needs Android-only native libraries a
 * JVM can't load): the marker interface every model class of the in-memory store implements.
 */
package io.realm;

public interface RealmModel {
}
