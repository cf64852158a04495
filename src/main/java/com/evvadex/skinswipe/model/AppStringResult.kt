/*
 * Response wrapper with a success flag and an AppString read from the "appstring" key.
 */
package com.evvadex.skinswipe.model

import com.google.gson.annotations.SerializedName

data class AppStringResult(
        val success: Boolean,
        @SerializedName("appstring") val appString: AppString?
)
