/*
 * Room migration from schema version 2 to 3 that creates the bet and create_bet tables in turn.
 * Each is keyed by a non-null text id and holds only nullable text columns.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `bet` (" +
                    "`id` TEXT NOT NULL, " +
                    "`bet` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )

        // create_bet repeats the given_skins column of create_auction and adds an auction text
        // column.
        database.execSQL(
            "CREATE TABLE `create_bet` (" +
                    "`id` TEXT NOT NULL, " +
                    "`given_skins` TEXT, " +
                    "`auction` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
