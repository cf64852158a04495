/*
 * Request body carrying a nullable invitation code under the key invitationCode.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class PromoCodeRequest(
    @SerializedName("invitationCode")
    val invitationCode: String?
)
