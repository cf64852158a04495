/*
 * Request body carrying device and app details, sent by Gson under snake_case keys such as
 * os_version and app_version.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class OsTypRequest(
    @SerializedName("os")
    val os: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("app_version")
    val appVersion: String
)
