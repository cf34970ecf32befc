/*
 * Stand-in for Realm's io.realm.DynamicRealm (the Realm AAR needs Android-only native libraries a
 * JVM can't load): the handle a RealmMigration receives; it exposes the schema record of the
 * in-memory store being migrated.
 */
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public long getVersion() {
        return store.schemaVersion;
    }
}
