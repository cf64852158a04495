// Stand-in for io.realm.RealmModel (Realm Java): the marker interface of classes stored in a Realm.
package io.realm;

public interface RealmModel {
}
