/*
 * Stand-in for Realm's io.realm.RealmObject (the Realm AAR needs Android-only native libraries a
 * JVM can't load): base class of the model classes. The in-memory store keeps the model objects
 * themselves (no proxy copies), so a managed object is the stored instance and every write to it
 * is seen by later queries. The two transient fields below record which store holds the object.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realmStore;
    transient boolean realmRemoved;

    /** True once the object was added to a store (createObject/copyToRealm or a query result). */
    public final boolean isManaged() {
        return realmStore != null;
    }

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return !realmRemoved;
    }

    /** Removes this object from its store; must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmRemoved) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realmStore.checkInTransaction();
        realmStore.remove(this);
    }
}
