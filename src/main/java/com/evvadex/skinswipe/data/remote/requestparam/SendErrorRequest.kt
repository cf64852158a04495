/*
 * Request body reporting a steam error, optionally tied to a trade ID or bet ID that default to
 * null.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class SendErrorRequest(
    @SerializedName("tradeId")
    val tradeId: String? = null,

    @SerializedName("betId")
    val betId: String? = null,

    @SerializedName("steamError")
    val steamError: String?
)
