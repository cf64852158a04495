/*
 * Room migration from schema version 1 to 2 that adds the create_auction table, keyed by a
 * non-null text id, with a nullable given_skins text column.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `create_auction` (" +
                    "`id` TEXT NOT NULL, " +
                    "`given_skins` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
