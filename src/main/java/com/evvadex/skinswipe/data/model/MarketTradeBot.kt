/*
 * Bot reference nested in MarketTradeStatus, with id, name and register all read as nullable
 * strings.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class MarketTradeBot(
    @SerializedName("_id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("register") val register: String?,
)
