/*
 * Stand-in for Realm's io.realm.Realm (the Realm AAR needs Android-only native libraries a JVM
 * can't load): an in-memory store shared per configuration path (see RealmStore). Model objects
 * are stored by reference, so a managed object is the stored instance and writes to it show up in
 * later queries. As with Realm, instances are cached per thread and reference counted (each
 * getInstance needs a close), write transactions are exclusive per store, structural writes
 * (createObject, copyToRealm, delete...) throw IllegalStateException outside a transaction,
 * cancelTransaction rolls back, and committed writes reach RealmResults change listeners on the
 * thread (Looper) of the results' Realm. Field setters on managed objects are plain Java setters,
 * so they are not checked for a transaction. executeTransactionAsync runs the transaction before
 * it returns.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Thread, Map<String, Realm>> OPEN = new WeakHashMap<>();
    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread;
    private final Looper looper;
    private int references = 1;
    private volatile boolean closed;
    private RealmStore.Snapshot transactionSnapshot;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
        this.looper = Looper.myLooper();
    }

    // ---- opening ----

    /** Remembers the application context (its files dir names the stores) and sets a default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static File filesDir() {
        Context context = applicationContext;
        return context == null ? null : context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /** Opens the default configuration; without Realm.init one named "default.realm" at version 0 is used. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            synchronized (Realm.class) {
                if (defaultConfiguration == null) {
                    defaultConfiguration = new RealmConfiguration.Builder().build();
                }
                configuration = defaultConfiguration;
            }
        }
        return getInstance(configuration);
    }

    /**
     * Returns this thread's open instance for the configuration's path (one more reference), or
     * opens one; opening migrates the store when the configuration's schemaVersion is higher.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (OPEN) {
            Map<String, Realm> mine = OPEN.get(Thread.currentThread());
            if (mine == null) {
                mine = new HashMap<>();
                OPEN.put(Thread.currentThread(), mine);
            }
            Realm realm = mine.get(configuration.getPath());
            if (realm != null && !realm.closed) {
                if (realm.configuration.getSchemaVersion() != configuration.getSchemaVersion()) {
                    throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                            + "The open instance of " + configuration.getPath() + " has schema version "
                            + realm.configuration.getSchemaVersion() + ", not " + configuration.getSchemaVersion() + ".");
                }
                realm.references++;
                return realm;
            }
        }
        // Opened (and possibly migrated) outside the lock; only this thread adds to its own cache.
        Realm realm = new Realm(configuration, RealmStore.open(configuration));
        synchronized (OPEN) {
            OPEN.get(Thread.currentThread()).put(configuration.getPath(), realm);
        }
        return realm;
    }

    /** Drops the stored data of the configuration; fails while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (OPEN) {
            for (Map<String, Realm> realms : OPEN.values()) {
                Realm realm = realms.get(configuration.getPath());
                if (realm != null && !realm.closed) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                            + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
                }
            }
            return RealmStore.delete(configuration);
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** The schema record of the store: class name -> field names and types. */
    public RealmSchema getSchema() {
        checkOpen();
        return store.schema;
    }

    /** Drops one reference; the instance closes when the last one is released. */
    @Override
    public void close() {
        synchronized (OPEN) {
            if (closed) {
                return;
            }
            if (--references > 0) {
                return;
            }
            if (isInTransaction()) {
                cancelTransaction();
            }
            closed = true;
            Map<String, Realm> realms = OPEN.get(thread);
            if (realms != null && realms.get(configuration.getPath()) == this) {
                realms.remove(configuration.getPath());
            }
        }
        synchronized (store.listening) {
            java.util.Iterator<RealmResults<?>> it = store.listening.iterator();
            while (it.hasNext()) {
                if (it.next().realm == this) {
                    it.remove();
                }
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.writeLock.lock();
        transactionSnapshot = store.snapshot();
    }

    public void commitTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        transactionSnapshot = null;
        store.changeCount++;
        store.writeLock.unlock();
        store.notifyListeners();
    }

    /** Undoes the transaction's changes: stored objects, their field values, created and deleted objects. */
    public void cancelTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.restore(transactionSnapshot);
        transactionSnapshot = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return transactionSnapshot != null && store.writeLock.isHeldByCurrentThread();
    }

    /** Runs the transaction between begin and commit; when it throws, the changes are cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction at once (not on a background thread) and returns a finished task. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    void checkWritable() {
        checkOpen();
        store.checkInTransaction();
    }

    // ---- objects ----

    /** Creates a new object with the class's no-argument constructor and stores it. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWritable();
        E object;
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
        store.add(object);
        return object;
    }

    /** Stores the object itself (by reference) and returns it. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWritable();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.add(object);
        return object;
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkWritable();
        store.removeAll(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.register(clazz);
        return new RealmQuery<>(this, clazz);
    }

    // ---- change delivery ----

    /** Runs the notification on this instance's thread: directly when already on it, else through its Looper. */
    void deliver(final Runnable notification) {
        if (closed) {
            return;
        }
        if (Thread.currentThread() == thread) {
            notification.run();
        } else if (looper != null) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    if (!closed) {
                        notification.run();
                    }
                }
            });
        }
    }

    boolean hasLooper() {
        return looper != null;
    }
}
