/*
 * Room row for market_given_skins_table: a string key and one nullable text column that may be
 * left unset.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "market_given_skins_table")
data class MarketGivenSkinsEntity constructor(
    @PrimaryKey
    @NotNull
    var id: String = DEFAULT_CREATE_TRADE_ID,
    var givenSkinsJson: String? = null
) {
    companion object {
        /**
         * Any row built without an explicit id gets this key.
         */
        const val DEFAULT_CREATE_TRADE_ID = "0"
    }
}
