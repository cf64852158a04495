/*
 * Realm write transaction that unchecks every Flow in the result set captured at construction; a
 * null result set leaves the transaction empty.
 */
package com.evvadex.skinswipe.viewmodel.filter;

import com.evvadex.skinswipe.model.Flow;

import io.realm.Realm;
import io.realm.RealmResults;

final class ClearDotaTransaction implements Realm.Transaction {
    final RealmResults results;

    ClearDotaTransaction(RealmResults results) {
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
