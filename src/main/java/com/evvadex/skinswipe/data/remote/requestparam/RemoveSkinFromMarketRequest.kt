/*
 * Request body naming one asset, sent under the lowercase keys assetid and appid.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class RemoveSkinFromMarketRequest(
    @SerializedName("assetid")
    val assetId: String,

    @SerializedName("appid")
    val appId: String
)
