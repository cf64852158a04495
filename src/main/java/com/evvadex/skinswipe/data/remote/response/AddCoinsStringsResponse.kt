/*
 * Gson maps this reply: a success flag and nullable strings from key appstring.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.AddCoinsStrings

data class AddCoinsStringsResponse(
    val success: Boolean,
    @SerializedName("appstring")
    val appString: AddCoinsStrings?
)
