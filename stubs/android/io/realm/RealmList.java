// Stand-in for io.realm.RealmList (Realm Java): the list type of a model's to-many fields.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
