/*
 * Market trade body listing the user's and the bot's skins as two nullable lists of MarketSkin
 * objects.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.MarketSkin

data class MarketCreateTradeRequest(
        @SerializedName("userItems")
        val userItems: List<MarketSkin>?,
        @SerializedName("botItems")
        val botItems: List<MarketSkin>?

)
