/*
 * Realm transaction that writes a shared trade count into the first stored Intersection record, or
 * writes nothing when no record exists. The count is read from the IntRef when execute runs, not
 * when the transaction is built.
 */
package com.evvadex.skinswipe.ui.activities.web;

import com.evvadex.skinswipe.model.intersection.Intersection;

import kotlin.jvm.internal.Ref;

import io.realm.Realm;

// Stores the number of the user's skins available for trade.
final class SetTradeCountTransaction implements Realm.Transaction {
    final Ref.IntRef $tradeCount;

    SetTradeCountTransaction(Ref.IntRef tradeCount) {
        this.$tradeCount = tradeCount;
    }

    @Override
    public final void execute(Realm realm) {
        Intersection intersection = (Intersection) realm.where(Intersection.class).findFirst();
        if (intersection != null) {
            intersection.setAllMySkinsCountForTrade(this.$tradeCount.element);
        }
    }
}
