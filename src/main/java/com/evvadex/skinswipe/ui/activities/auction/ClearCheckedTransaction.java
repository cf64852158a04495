/*
 * Realm write transaction that unchecks every Flow in the result set it was given, and a null set
 * leaves the data unchanged. It must run through executeTransaction, because changing managed
 * objects outside a write throws.
 */
package com.evvadex.skinswipe.ui.activities.auction;

import com.evvadex.skinswipe.model.Flow;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

final class ClearCheckedTransaction implements Realm.Transaction {
    final RealmResults results;

    ClearCheckedTransaction(RealmResults results) {
        this.results = results;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults flows = this.results;
        if (flows != null) {
            Iterator it = flows.iterator();
            while (it.hasNext()) {
                ((Flow) it.next()).setChecked(false);
            }
        }
    }
}
