/*
 * Room row for create_trade_table: a string key plus four nullable text columns, one of which
 * holds the market balance as text.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "create_trade_table")
data class CreateTradeEntity constructor(
    @PrimaryKey
    @NotNull
    var id: String = DEFAULT_CREATE_TRADE_ID,
    var editedId: String? = null,
    var givenSkinsJson: String? = null,
    var takeSkinsJson: String? = null,
    var marketBalance: String? = null
) {
    companion object {
        /**
         * Any row built without an explicit id gets this key.
         */
        const val DEFAULT_CREATE_TRADE_ID = "0"
    }
}
