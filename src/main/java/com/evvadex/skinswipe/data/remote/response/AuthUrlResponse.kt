/*
 * Gson maps a reply holding the Steam sign-in URL from key steamAuthUrl.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

data class AuthUrlResponse(
    @SerializedName("steamAuthUrl")
    val steamAuthUrl: String
)
