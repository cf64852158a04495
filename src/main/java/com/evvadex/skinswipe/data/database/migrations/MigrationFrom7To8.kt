/*
 * Room migration from schema version 7 to 8 that adds a nullable market_balance text column to
 * create_trade, and existing rows get NULL for it.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `create_trade` ADD COLUMN `market_balance` TEXT"
        )
    }
}
