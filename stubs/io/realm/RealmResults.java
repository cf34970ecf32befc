/*
 * Stand-in for Realm's io.realm.RealmResults (the Realm AAR needs Android-only native libraries a
 * JVM can't load): a live, read-only List of the objects matching a RealmQuery. It re-runs its
 * query whenever the in-memory store changed since the last read, so it follows later writes like
 * real results do; change listeners are called after each committed write.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<RealmQuery.Condition> conditions;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows = Collections.emptyList();
    private long seenChange = -1;

    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmResults(Realm realm, Class<? extends RealmModel> clazz, List<RealmQuery.Condition> conditions,
                 String[] sortFields, Sort[] sortOrders) {
        this.realm = realm;
        this.clazz = (Class) clazz;
        this.conditions = new ArrayList<>(conditions);
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
    }

    /** The current matches; re-queried when the store changed. A closed Realm keeps the last rows. */
    private synchronized List<E> rows() {
        long change = realm.store.changeCount;
        if (!realm.isClosed() && change != seenChange) {
            rows = realm.store.query(clazz, conditions, sortFields, sortOrders);
            seenChange = change;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** False once the Realm the results came from is closed. */
    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    @Override
    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    @Override
    public E last() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(current.size() - 1);
    }

    @Override
    public void deleteFromRealm(int location) {
        realm.checkWritable();
        realm.store.remove((RealmModel) rows().get(location));
    }

    /** Deletes every current match from the store; true when there was any. */
    @Override
    public boolean deleteAllFromRealm() {
        realm.checkWritable();
        List<E> current = new ArrayList<>(rows());
        for (E object : current) {
            realm.store.remove((RealmModel) object);
        }
        return !current.isEmpty();
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** New live results with the same query, sorted by the field (stable for equal values). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkOpen();
        RealmStore.field(clazz, fieldName); // throws IllegalArgumentException for an unknown field
        return new RealmResults(realm, (Class) clazz, conditions, new String[]{fieldName},
                new Sort[]{sortOrder == null ? Sort.ASCENDING : sortOrder});
    }

    /** The listener is called on this Realm's thread after each committed write. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        if (!realm.hasLooper()) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        realm.store.listening.add(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        synchronized (listeners) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                realm.store.listening.remove(this);
            }
        }
    }

    public void removeAllChangeListeners() {
        synchronized (listeners) {
            listeners.clear();
            realm.store.listening.remove(this);
        }
    }

    void notifyChanged() {
        realm.deliver(new Runnable() {
            @Override
            public void run() {
                List<RealmChangeListener<RealmResults<E>>> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners);
                }
                for (RealmChangeListener<RealmResults<E>> listener : current) {
                    listener.onChange(RealmResults.this);
                }
            }
        });
    }
}
