/*
 * Reply carrying PremiumStrings; Gson fills appString from the JSON key appstring, possibly null.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.PremiumStrings

data class PremiumStringsResponse(
    val success: Boolean,
    @SerializedName("appstring")
    val appString: PremiumStrings?
)
