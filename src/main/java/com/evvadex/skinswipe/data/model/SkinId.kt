/*
 * Pairs an asset id with an appid, both read as strings.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class SkinId(
        @SerializedName("assetid") val assetId: String,
        @SerializedName("appid") val appid: String
)
