/*
 * Wraps a single non-null tradeId under the JSON key tradeId.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class TradeCheckRequest(
    @SerializedName("tradeId")
    val tradeId: String
)
