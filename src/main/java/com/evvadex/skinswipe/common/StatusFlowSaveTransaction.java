/*
 * Realm transaction that deletes all stored flows with context "status" and inserts the given list
 * in their place. Both steps share one transaction, so they commit together.
 */
package com.evvadex.skinswipe.common;

import com.evvadex.skinswipe.model.Flow;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

final class StatusFlowSaveTransaction implements Realm.Transaction {
    final List<Flow> flows;

    StatusFlowSaveTransaction(List<Flow> flows) {
        this.flows = flows;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults<Flow> results = realm.where(Flow.class)
                .equalTo("context", "status")
                .findAll();
        results.deleteAllFromRealm();
        realm.copyToRealm(this.flows);
    }

}
