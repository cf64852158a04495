/*
 * Body sending a Firebase token with device and OS strings; the osType property is serialized
 * under the key os_type.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class FirebaseRequest(
    @SerializedName("firebaseToken")
    val firebaseToken: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("os_type")
    val osType: String
)
