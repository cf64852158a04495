/*
 * Room migration from schema version 4 to 5 that creates the subscription and super_trade_filters
 * tables, which back SubscriptionEntity and SuperTradeFiltersEntity.
 */
package com.evvadex.skinswipe.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // INTEGER DEFAULT 0 NOT NULL mirrors the @ColumnInfo(defaultValue = "0") Boolean on
        // SubscriptionEntity, so Room's schema check matches.
        database.execSQL(
            "CREATE TABLE `subscription` (" +
                    "`id` TEXT NOT NULL, " +
                    "`isSub` INTEGER DEFAULT 0 NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        // The filters_type and filters column names match the @ColumnInfo names on
        // SuperTradeFiltersEntity.
        database.execSQL(
            "CREATE TABLE `super_trade_filters` (" +
                    "`id` TEXT NOT NULL, " +
                    "`filters_type` TEXT NOT NULL, " +
                    "`filters` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}
