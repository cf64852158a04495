// Stand-in for io.realm.Realm (Realm Java). Realm's storage engine is native code built for Android only,
// so this Realm keeps its objects in memory: one store per Realm file (the default file in the app's
// files folder), with Realm's rules for instances (one per thread, counted, closed at the last close()),
// write transactions (one at a time, cancelled on an exception) and copies (copyToRealm stores a copy of
// the object graph; copyFromRealm hands out a detached copy).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<>();
    private static RealmStore defaultStore;

    final RealmStore store;
    private int references;
    private boolean inTransaction;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Binds Realm to the app: the default Realm is the file "default.realm" in its files folder. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        String path = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        defaultStore = store;
    }

    /** This thread's instance of the default Realm; each call must be paired with a close(). */
    public static Realm getDefaultInstance() {
        RealmStore store;
        synchronized (Realm.class) {
            store = defaultStore;
        }
        if (store == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = INSTANCES.get();
        if (realm == null || realm.store != store || realm.references == 0) {
            realm = new Realm(store);
            INSTANCES.set(realm);
        }
        realm.references++;
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction in a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Starts a write transaction, waiting while another thread has one open. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
        store.writeLock.unlock();
    }

    /** Undoes every change made since beginTransaction(). */
    private void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.rollback();
        store.writeLock.unlock();
    }

    /** Stores a copy of the object (and of the models it refers to) and returns the stored copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return store.copyIn(object);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        for (E object : objects) {
            stored.add(copyToRealm(object));
        }
        return stored;
    }

    /** A copy of a stored object that is not tied to the Realm: changes to it are not stored. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return store.copyOut(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /** Stores and returns a new object of the class, with the values its constructor gives. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        return store.create(clazz);
    }

    /** Releases this reference; the instance closes when the last getDefaultInstance() is matched. */
    public void close() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        references--;
        if (references == 0) {
            if (inTransaction) {
                cancelTransaction();
            }
            if (INSTANCES.get() == this) {
                INSTANCES.remove();
            }
        }
    }

    /**
     * Brings this instance to the latest stored state. All instances here read the one in-memory store,
     * so they always see the latest commit; as in Realm, it may not be called inside a write transaction.
     */
    public void refresh() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
