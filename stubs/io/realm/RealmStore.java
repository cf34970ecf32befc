/*
 * Part of the in-memory stand-in for Realm (the Realm AAR needs Android-only native libraries a
 * JVM can't load); no public Realm counterpart. One RealmStore per realm path (directory + file
 * name), shared by all Realm instances of that path: the stored objects per model class, the
 * schema record and schema version (for migrations), a change counter, the write lock that makes
 * write transactions exclusive, and the live RealmResults that have change listeners.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * Keeps every realm's objects, schema record and schema version in process memory, one RealmStore
 * per path in the static STORES map, so nothing is written to a file and all data is lost when the
 * JVM exits, unlike Realm, which keeps a realm in a file on disk. Objects are held as the caller's
 * own instances, compared by identity, and their columns are read and written by reflection on
 * their non-static, non-transient fields. A cancelled transaction is undone by restoring a
 * Snapshot taken when it began.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    final String path;
    long schemaVersion;
    final RealmSchema schema = new RealmSchema();
    /** Bumped on every change; live RealmResults re-run their query when it moved. */
    volatile long changeCount;
    final ReentrantLock writeLock = new ReentrantLock();
    /** The live results that have change listeners, by identity (RealmResults.equals compares rows). */
    final Set<RealmResults<?>> listening = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<RealmResults<?>, Boolean>()));
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /**
     * Returns the store of the configuration's path, creating it at the configuration's schema
     * version, or migrating it when the configuration's version is higher than the stored one.
     */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            long wanted = config.getSchemaVersion();
            RealmStore store = STORES.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config.getPath(), wanted);
                STORES.put(config.getPath(), store);
                return store;
            }
            if (wanted < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + wanted
                        + " is less than last set version " + store.schemaVersion + ".");
            }
            if (wanted > store.schemaVersion) {
                store.writeLock.lock();
                try {
                    if (config.getMigration() != null) {
                        config.getMigration().migrate(new DynamicRealm(store), store.schemaVersion, wanted);
                    } else if (config.shouldDeleteRealmIfMigrationNeeded()) {
                        store.clear();
                    } else {
                        // Realm reports a missing migration with its own
                        // RealmMigrationNeededException, whereas this store throws
                        // IllegalStateException.
                        throw new IllegalStateException("Realm at " + config.getPath() + " needs a migration from version "
                                + store.schemaVersion + " to " + wanted + ", but no RealmMigration was set.");
                    }
                    store.schemaVersion = wanted;
                    store.changeCount++;
                } finally {
                    store.writeLock.unlock();
                }
            }
            return store;
        }
    }

    /** Drops the store of the configuration's path; false when there was none. */
    static boolean delete(RealmConfiguration config) {
        // Realm.deleteRealm throws IllegalStateException while an instance of that realm is still
        // open, whereas this method drops the store whether or not it is in use and marks its
        // stored objects as removed.
        RealmStore store;
        synchronized (STORES) {
            store = STORES.remove(config.getPath());
        }
        if (store == null) {
            return false;
        }
        store.clear();
        store.changeCount++;
        return true;
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- objects ----

    synchronized void add(RealmModel object) {
        Class<?> type = object.getClass();
        register(type);
        List<RealmModel> table = tables.get(type);
        for (RealmModel stored : table) {
            if (stored == object) {
                return;
            }
        }
        table.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = this;
            ((RealmObject) object).realmRemoved = false;
        }
        changeCount++;
    }

    synchronized void remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmRemoved = true;
        }
        changeCount++;
    }

    synchronized void removeAll(Class<?> type) {
        List<RealmModel> table = tables.get(type);
        if (table != null) {
            for (RealmModel object : new ArrayList<>(table)) {
                remove(object);
            }
        }
    }

    private synchronized void clear() {
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                if (object instanceof RealmObject) {
                    ((RealmObject) object).realmRemoved = true;
                }
            }
        }
        tables.clear();
        schema.clear();
    }

    /** Records the model class in the schema record and gives it a table. */
    synchronized void register(Class<?> type) {
        if (!tables.containsKey(type)) {
            tables.put(type, new ArrayList<RealmModel>());
            RealmObjectSchema classSchema = schema.get(type.getSimpleName());
            for (Field field : fields(type).values()) {
                if (!classSchema.hasField(field.getName())) {
                    classSchema.addField(field.getName(), field.getType());
                }
            }
        }
    }

    /** The stored objects of the type that pass every condition, sorted by the given fields. */
    @SuppressWarnings("unchecked")
    <E> List<E> query(Class<E> type, final List<RealmQuery.Condition> conditions,
                      final String[] sortFields, final Sort[] sortOrders) {
        List<E> rows = new ArrayList<>();
        synchronized (this) {
            List<RealmModel> table = tables.get(type);
            if (table != null) {
                for (RealmModel object : table) {
                    boolean match = true;
                    for (RealmQuery.Condition condition : conditions) {
                        if (!condition.test.test(read(object, condition.field))) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        rows.add((E) object);
                    }
                }
            }
        }
        if (sortFields != null && sortFields.length > 0) {
            Collections.sort(rows, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    for (int i = 0; i < sortFields.length; i++) {
                        int c = compareValues(read(a, sortFields[i]), read(b, sortFields[i]));
                        if (c != 0) {
                            return sortOrders[i] == Sort.DESCENDING ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        return rows;
    }

    // ---- transactions: snapshot at begin, restore on cancel ----

    /** Table contents and every stored object's field values, taken when a transaction begins. */
    static final class Snapshot {
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        final Map<RealmModel, Object[]> values = new IdentityHashMap<>();
    }

    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            snapshot.tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmModel object : entry.getValue()) {
                List<Field> fields = new ArrayList<>(fields(entry.getKey()).values());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), object);
                }
                snapshot.values.put(object, values);
            }
        }
        return snapshot;
    }

    synchronized void restore(Snapshot snapshot) {
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                if (!snapshot.values.containsKey(object) && object instanceof RealmObject) {
                    ((RealmObject) object).realmRemoved = true; // created inside the cancelled transaction
                }
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : snapshot.tables.entrySet()) {
            tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            List<Field> fields = new ArrayList<>(fields(entry.getKey()).values());
            for (RealmModel object : entry.getValue()) {
                Object[] values = snapshot.values.get(object);
                for (int i = 0; i < values.length; i++) {
                    try {
                        fields.get(i).set(object, values[i]);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (object instanceof RealmObject) {
                    ((RealmObject) object).realmStore = this;
                    ((RealmObject) object).realmRemoved = false;
                }
            }
        }
        changeCount++;
    }

    /** Tells the live results with listeners that a write was committed. */
    void notifyListeners() {
        List<RealmResults<?>> current;
        synchronized (listening) {
            current = new ArrayList<RealmResults<?>>(listening);
        }
        for (RealmResults<?> results : current) {
            results.notifyChanged();
        }
    }

    // ---- field access by name (the model classes keep their columns in private fields) ----

    static Map<String, Field> fields(Class<?> type) {
        synchronized (FIELDS) {
            Map<String, Field> fields = FIELDS.get(type);
            if (fields == null) {
                fields = new LinkedHashMap<>();
                for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int mod = field.getModifiers();
                        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                                || fields.containsKey(field.getName())) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.put(field.getName(), field);
                    }
                }
                FIELDS.put(type, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> type, String name) {
        Field field = fields(type).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' is not a field of " + type.getSimpleName() + ".");
        }
        return field;
    }

    static Object read(Object object, String name) {
        return get(field(object.getClass(), name), object);
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- value comparison shared by queries and sorting ----

    private static boolean isIntegral(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Nulls sort before everything else. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot sort on a field of type " + a.getClass().getName() + ".");
    }

    static Predicate<Object> equalTo(final Object value) {
        return new Predicate<Object>() {
            @Override
            public boolean test(Object fieldValue) {
                return sameValue(fieldValue, value);
            }
        };
    }
}
