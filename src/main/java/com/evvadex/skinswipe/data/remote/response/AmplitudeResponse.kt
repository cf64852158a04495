/*
 * Gson maps a reply carrying only a nullable device id string.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

data class AmplitudeResponse(
    @SerializedName("deviceId")
    val deviceId: String?
)
