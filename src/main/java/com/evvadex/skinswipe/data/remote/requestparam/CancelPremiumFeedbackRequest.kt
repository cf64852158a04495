/*
 * Request body sending a single integer code as cancellation feedback.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class CancelPremiumFeedbackRequest(
    @SerializedName("code") val code: Int
)
