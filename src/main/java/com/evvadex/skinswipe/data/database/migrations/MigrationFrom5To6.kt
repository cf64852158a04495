/*
 * Room migration from schema version 5 to 6 that creates five tables one after another:
 * market_taken_skins, market_given_skins, market_balance, actions and settings. Each table has a
 * non-null text id as its primary key and a single nullable payload column.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `market_taken_skins` (" +
                    "`id` TEXT NOT NULL, " +
                    "`taken_skins` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )

        database.execSQL(
            "CREATE TABLE `market_given_skins` (" +
                    "`id` TEXT NOT NULL, " +
                    "`given_skins` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )

        // balance is REAL, a floating point column, while the payload columns of the other four
        // tables are TEXT.
        database.execSQL(
            "CREATE TABLE `market_balance` (" +
                    "`id` TEXT NOT NULL, " +
                    "`balance` REAL, " +
                    "PRIMARY KEY(`id`))"
        )

        database.execSQL(
            "CREATE TABLE `actions` (" +
                    "`id` TEXT NOT NULL, " +
                    "`actionPrices` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )

        // This table backs SettingsEntity: a text id primary key plus a nullable settings column.
        database.execSQL(
            "CREATE TABLE `settings` (" +
                    "`id` TEXT NOT NULL, " +
                    "`settings` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
