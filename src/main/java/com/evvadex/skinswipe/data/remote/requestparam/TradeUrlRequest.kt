/*
 * Wraps one non-null trade URL string under the JSON key tradeUrl.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class TradeUrlRequest(
    @SerializedName("tradeUrl")
    val tradeUrl: String
)
