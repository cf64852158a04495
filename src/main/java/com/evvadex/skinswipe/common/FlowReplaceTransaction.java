/*
 * Realm transaction that replaces every stored Flow whose context is "none" with the fourteen
 * lists it was built with. The constructor only keeps references; nothing touches the database
 * until Realm calls execute inside executeTransaction. Because the delete and the inserts share
 * one transaction, they commit together, and an exception cancels both.
 */
package com.evvadex.skinswipe.common;

import com.evvadex.skinswipe.model.Flow;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

final class FlowReplaceTransaction implements Realm.Transaction {
    final List<Flow> dotaRarityFlows;
    final List<Flow> dotaQualityFlows;
    final List<Flow> dotaHeroFlows;
    final List<Flow> dotaSlotFlows;
    final List<Flow> dotaTypeFlows;
    final List<Flow> csExteriorFlows;
    final List<Flow> csItemSetFlows;
    final List<Flow> csQualityFlows;
    final List<Flow> csRarityFlows;
    final List<Flow> csTypeFlows;
    final List<Flow> csWeaponFlows;
    final List<Flow> rustItemTypeFlows;
    final List<Flow> rustCategoryFlows;
    final List<Flow> steamTypeFlows;

    FlowReplaceTransaction(List<Flow> dotaRarityFlows, List<Flow> dotaQualityFlows, List<Flow> dotaHeroFlows,
            List<Flow> dotaSlotFlows, List<Flow> dotaTypeFlows, List<Flow> csExteriorFlows, List<Flow> csItemSetFlows,
            List<Flow> csQualityFlows, List<Flow> csRarityFlows, List<Flow> csTypeFlows, List<Flow> csWeaponFlows,
            List<Flow> rustItemTypeFlows, List<Flow> rustCategoryFlows, List<Flow> steamTypeFlows) {
        this.dotaRarityFlows = dotaRarityFlows;
        this.dotaQualityFlows = dotaQualityFlows;
        this.dotaHeroFlows = dotaHeroFlows;
        this.dotaSlotFlows = dotaSlotFlows;
        this.dotaTypeFlows = dotaTypeFlows;
        this.csExteriorFlows = csExteriorFlows;
        this.csItemSetFlows = csItemSetFlows;
        this.csQualityFlows = csQualityFlows;
        this.csRarityFlows = csRarityFlows;
        this.csTypeFlows = csTypeFlows;
        this.csWeaponFlows = csWeaponFlows;
        this.rustItemTypeFlows = rustItemTypeFlows;
        this.rustCategoryFlows = rustCategoryFlows;
        this.steamTypeFlows = steamTypeFlows;
    }

    @Override
    public final void execute(Realm realm) {
        // Only flows with context "none" are removed; rows under other contexts, such as "status",
        // stay.
        RealmResults<Flow> results = realm.where(Flow.class)
                .equalTo("context", "none")
                .findAll();
        results.deleteAllFromRealm();
        // copyToRealm stores managed copies while the objects in the list stay unmanaged; an empty
        // list adds nothing.
        realm.copyToRealm(this.dotaRarityFlows);
        realm.copyToRealm(this.dotaQualityFlows);
        realm.copyToRealm(this.dotaHeroFlows);
        realm.copyToRealm(this.dotaSlotFlows);
        realm.copyToRealm(this.dotaTypeFlows);
        realm.copyToRealm(this.csExteriorFlows);
        realm.copyToRealm(this.csItemSetFlows);
        realm.copyToRealm(this.csQualityFlows);
        realm.copyToRealm(this.csRarityFlows);
        realm.copyToRealm(this.csTypeFlows);
        realm.copyToRealm(this.csWeaponFlows);
        realm.copyToRealm(this.rustItemTypeFlows);
        realm.copyToRealm(this.rustCategoryFlows);
        realm.copyToRealm(this.steamTypeFlows);
    }

}
