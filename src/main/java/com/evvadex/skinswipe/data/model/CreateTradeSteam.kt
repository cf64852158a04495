/*
 * Holds a trade offer id, which Gson reads from the tradeofferid key.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class CreateTradeSteam(
    @SerializedName("tradeofferid")
    val tradeofferid: String?
)
