/*
 * Request body pairing a Firebase token with device and OS strings, where osType is serialized as
 * os_type.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class CreateFakeUserRequest(
    @SerializedName("firebaseToken") val firebaseToken: String,
    @SerializedName("device") val device: String,
    @SerializedName("os_type") val osType: String
)
