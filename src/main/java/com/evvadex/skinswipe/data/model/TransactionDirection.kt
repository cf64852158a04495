package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * The way of what a transaction moves for the user: a market trade's skins (IN: bought, paid from
 * the balance; OUT: sold), the money of any other movement (IN: added to the balance).
 */
enum class TransactionDirection(val type: String) {
    @SerializedName("in")
    IN("in"),
    @SerializedName("out")
    OUT("out")
}
