package com.evvadex.skinswipe.ui.premium.trial

import com.evvadex.skinswipe.data.model.PremiumTrialStrings
import com.google.gson.annotations.SerializedName

/**
 * The trial screen's server texts (translation endpoint); appString is null when the server has
 * none for the device language.
 */
data class PremiumTrialStringsResponse(
    val success: Boolean,
    @SerializedName("appstring")
    val appString: PremiumTrialStrings?
)
