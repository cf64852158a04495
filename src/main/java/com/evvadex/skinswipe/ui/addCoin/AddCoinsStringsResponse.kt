package com.evvadex.skinswipe.ui.addCoin

import com.evvadex.skinswipe.data.model.AddCoinsStrings
import com.google.gson.annotations.SerializedName

/**
 * The coin shop's server texts (translation endpoint); appString is null when the server has none
 * for the device language.
 */
data class AddCoinsStringsResponse(
    val success: Boolean,
    @SerializedName("appstring")
    val appString: AddCoinsStrings?
)
