/*
 * Room row for market_on_sale_skins_table: a string key and one nullable text column that may be
 * left unset.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "market_on_sale_skins_table")
data class MarketOnSaleSkinsEntity constructor(
    @PrimaryKey
    @NotNull
    var id: String = DEFAULT_MARKET_ON_SALES_SKINS_ID,
    var onSaleSkinsJson: String? = null
) {
    companion object {
        /**
         * Any row built without an explicit id gets this key.
         */
        const val DEFAULT_MARKET_ON_SALES_SKINS_ID = "0"
    }
}
