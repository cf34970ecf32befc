/*
 * Stand-in for Realm's io.realm.RealmMigration (the Realm AAR needs Android-only native libraries
 * a JVM can't load): called by Realm.getInstance when a configuration's schemaVersion is higher
 * than the version recorded for its in-memory store.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
