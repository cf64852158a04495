/*
 * Declares a single platform value, which Gson serializes as ANDROID.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class PlatformType {
    @SerializedName("ANDROID")
    ANDROID
}
