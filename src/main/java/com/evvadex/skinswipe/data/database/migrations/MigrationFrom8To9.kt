/*
 * Room migration from schema version 8 to 9 that creates market_on_sale_skins, keyed by a non-null
 * text id, with a nullable on_sale_skins text column.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `market_on_sale_skins` (" +
                    "`id` TEXT NOT NULL, " +
                    "`on_sale_skins` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
