/*
 * Lists the paid actions a price can be attached to. Gson maps each JSON string to its constant
 * through @SerializedName, while the type property repeats that same string for code that needs
 * the raw value.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class ActionType(val type: String) {
    @SerializedName("create_auction")
    CREATE_AUCTION("create_auction"),
    @SerializedName(value = "create_bet")
    CREATE_BET("create_bet"),
    @SerializedName(value = "create_trade")
    CREATE_TRADE("create_trade"),
    @SerializedName(value = "create_trade_profitable")
    CREATE_TRADE_PROFITABLE("create_trade_profitable"),
    @SerializedName(value = "create_super_trade")
    CREATE_SUPER_TRADE("create_super_trade"),
    @SerializedName(value = "create_super_trade_profitable")
    CREATE_SUPER_TRADE_PROFITABLE("create_super_trade_profitable"),
    @SerializedName(value = "people_up")
    PEOPLE_UP("people_up"),
    @SerializedName(value = "auction_up")
    AUCTION_UP("auction_up"),
    @SerializedName(value = "super_trade_up")
    SUPER_TRADE_UP("super_trade_up"),
}
