/*
 * Room row for market_balance_table: a string key and a nullable double balance that may be left
 * unset.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "market_balance_table")
data class MarketBalanceEntity constructor(
    @PrimaryKey
    @NotNull
    var id: String = DEFAULT_CREATE_TRADE_ID,
    var balance: Double? = null
) {
    companion object {
        /**
         * Any row built without an explicit id gets this key.
         */
        const val DEFAULT_CREATE_TRADE_ID = "0"
    }
}
