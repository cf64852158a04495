// Stand-in for io.realm.RealmObject (Realm Java): the base class of the app's stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** Set by the in-memory Realm when it deletes the stored object. */
    transient boolean realmDeleted;

    /** An object not stored in a Realm is always valid; a stored one until it is deleted. */
    public final boolean isValid() {
        return !realmDeleted;
    }
}
