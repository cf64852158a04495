/*
 * Describes one inventory item in a trade request, and Gson maps each field to a lowercase JSON
 * key.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class CreateTradeSkin(
    @SerializedName("appid")
    val appId: Int?,
    @SerializedName("contextid")
    val contextId: String?,
    @SerializedName("amount")
    val amount: Int? = 1,
    @SerializedName("assetid")
    val assetId: String?
)
