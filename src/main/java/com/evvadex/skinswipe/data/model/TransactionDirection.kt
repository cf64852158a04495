package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Whether a transaction adds to the balance (IN) or takes from it (OUT).
 */
enum class TransactionDirection(val type: String) {
    @SerializedName("in")
    IN("in"),
    @SerializedName("out")
    OUT("out")
}
