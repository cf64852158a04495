/*
 * Request body sending osType, which defaults to "android" when no value is passed.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class OsTypeRequest(
    @SerializedName("osType")
    val osType: String = "android"
)
