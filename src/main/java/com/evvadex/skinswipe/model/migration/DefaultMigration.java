/*
 * Realm migration callback that applies no schema changes, whatever the old and new version
 * numbers.
 */
package com.evvadex.skinswipe.model.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public final class DefaultMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // No schema changes to apply.
    }
}
