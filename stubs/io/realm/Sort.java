/*
 * Stand-in for Realm's io.realm.Sort (the Realm AAR needs Android-only native libraries a JVM
 * can't load): the sort order used by RealmQuery.findAllSorted and RealmResults.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean ascending;

    Sort(boolean ascending) {
        this.ascending = ascending;
    }

    public boolean getValue() {
        return ascending;
    }
}
