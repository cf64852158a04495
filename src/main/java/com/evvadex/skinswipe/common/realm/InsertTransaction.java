/*
 * Replaces all stored RealmSkinHolder rows with one copy of the given holder in one write;
 * deleting comes first, since deleting afterwards would also remove the new copy.
 */
package com.evvadex.skinswipe.common.realm;

import io.realm.Realm;

final class InsertTransaction implements Realm.Transaction {
    final RealmSkinHolder skinHolder;

    InsertTransaction(RealmSkinHolder skinHolder) {
        this.skinHolder = skinHolder;
    }

    @Override
    public final void execute(Realm realm) {
        realm.where(RealmSkinHolder.class).findAll().deleteAllFromRealm();
        realm.copyToRealm(skinHolder);
    }
}
