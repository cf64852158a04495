/*
 * Reply carrying PremiumTrialStrings, read by Gson from JSON key appstring, beside a plain success
 * flag.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.PremiumTrialStrings

data class PremiumTrialStringsResponse(
    val success : Boolean,
    @SerializedName("appstring")
    val appString: PremiumTrialStrings?
)
