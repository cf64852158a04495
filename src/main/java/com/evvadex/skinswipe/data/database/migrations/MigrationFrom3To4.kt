/*
 * Room migration from schema version 3 to 4 that creates the profile and scripts tables. Their
 * payload columns are declared NOT NULL, so inserting a null value into them fails.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `profile` (" +
                    "`id` TEXT NOT NULL, " +
                    "`profile` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        database.execSQL(
            "CREATE TABLE `scripts` (" +
                    "`id` TEXT NOT NULL, " +
                    "`scripts` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
