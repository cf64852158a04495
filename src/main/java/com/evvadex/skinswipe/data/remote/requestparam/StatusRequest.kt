/*
 * Request body carrying a nullable status message under statusMessage.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class StatusRequest(
    @SerializedName("statusMessage")
    val statusMessage: String?
)
