// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): the interface of the proxy classes that
// Realm's annotation processor generates. The in-memory Realm stand-in stores plain model objects and
// makes no proxies, so no object is ever an instance of it.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
