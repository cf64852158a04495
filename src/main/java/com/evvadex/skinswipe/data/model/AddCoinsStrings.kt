/*
 * Gson model of coin texts: an optional title plus lists of CoinsItem and InAppForWhat entries.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class AddCoinsStrings (
    @SerializedName("coinsForWhatTitle")
    val coinsForWhatTitle: String?,

    @SerializedName("coinsItems")
    val coinsItems: List<CoinsItem>,

    @SerializedName("coinsForWhat")
    val coinsForWhat: List<InAppForWhat>
)
