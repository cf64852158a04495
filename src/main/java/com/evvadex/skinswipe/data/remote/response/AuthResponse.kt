/*
 * Gson maps a login reply, reading the access token from JSON key xAccessToken.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.Profile

data class AuthResponse(
    val status: ResponseStatus,
    val profile: Profile?,
    @SerializedName("xAccessToken")
    val accessToken: String?,
    val message: String?,
    val code: Int?
) : BaseResponse {

    override fun isSuccess(): Boolean {
        // Success needs all three, so a SUCCESS status missing profile or token still counts as
        // failure.
        return status == ResponseStatus.SUCCESS && profile != null && accessToken != null
    }
}
