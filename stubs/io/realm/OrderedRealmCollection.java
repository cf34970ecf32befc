/*
 * Stand-in for Realm's io.realm.OrderedRealmCollection (the Realm AAR needs Android-only native
 * libraries a JVM can't load): the ordered, live collection type RealmRecyclerViewAdapter reads.
 * RealmResults is the in-memory store's implementation.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();

    boolean isManaged();

    E first();

    E last();

    void deleteFromRealm(int location);

    boolean deleteAllFromRealm();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);
}
