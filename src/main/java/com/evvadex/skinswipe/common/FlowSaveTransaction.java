/*
 * Realm transaction that deletes the stored flows whose context equals the name held in
 * contextName, then inserts the list held in flows. Both values come through Kotlin ObjectRef
 * holders and are read only when execute runs, so it uses whatever the holders contain at that
 * moment.
 */
package com.evvadex.skinswipe.common;

import com.evvadex.skinswipe.model.Flow;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.internal.Ref;

final class FlowSaveTransaction implements Realm.Transaction {
    final Ref.ObjectRef<String> contextName;
    final Ref.ObjectRef<List<Flow>> flows;

    FlowSaveTransaction(Ref.ObjectRef<String> contextName, Ref.ObjectRef<List<Flow>> flows) {
        this.contextName = contextName;
        this.flows = flows;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults<Flow> results = realm.where(Flow.class)
                .equalTo("context", this.contextName.element)
                .findAll();
        results.deleteAllFromRealm();
        realm.copyToRealm(this.flows.element);
    }

}
