// Stand-in for io.realm.RealmResults (Realm Java): the objects a RealmQuery found. Here it is the list of
// them as they were when findAll() ran.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> found) {
        super(found);
        this.realm = realm;
    }

    /** Deletes the found objects from the Realm (inside a transaction); true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (isEmpty()) {
            return false;
        }
        for (E object : this) {
            realm.store.delete(object);
        }
        clear();
        return true;
    }
}
