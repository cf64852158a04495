/*
 * Used as the body of a Realm write transaction so the checked-flag writes happen inside it; a
 * null result set is skipped and changes nothing.
 */
package com.evvadex.skinswipe.ui.activities.intersection;

import com.evvadex.skinswipe.model.Flow;

import io.realm.Realm;
import io.realm.RealmResults;

// Unchecks every flow of the given results
final class ClearCheckedTransaction implements Realm.Transaction {
    final RealmResults flows;

    ClearCheckedTransaction(RealmResults realmResults) {
        this.flows = realmResults;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults realmResults = this.flows;
        if (realmResults != null) {
            for (Flow flow : (Iterable<Flow>) realmResults) {
                flow.setChecked(false);
            }
        }
    }
}
