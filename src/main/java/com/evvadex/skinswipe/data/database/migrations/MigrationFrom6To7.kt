/*
 * Room migration from schema version 6 to 7 that adds scripts_v2 with the same shape as the
 * scripts table from version 4 and leaves scripts itself in place.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `scripts_v2` (" +
                    "`id` TEXT NOT NULL, " +
                    "`scripts` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
