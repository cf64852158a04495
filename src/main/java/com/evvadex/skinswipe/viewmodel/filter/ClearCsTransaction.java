/*
 * Realm write transaction that sets checked to false on each Flow in the results given to its
 * constructor; with null results it changes nothing.
 */
package com.evvadex.skinswipe.viewmodel.filter;

import com.evvadex.skinswipe.model.Flow;

import io.realm.Realm;
import io.realm.RealmResults;

final class ClearCsTransaction implements Realm.Transaction {
    final RealmResults results;

    ClearCsTransaction(RealmResults results) {
        this.results = results;
    }

    @Override
    public final void execute(Realm it) {
        if (results != null) {
            Iterable iterable = results;
            for (Object e : iterable) {
                Flow flow = (Flow)e;
                flow.setChecked(false);
            }
        }
    }
}
