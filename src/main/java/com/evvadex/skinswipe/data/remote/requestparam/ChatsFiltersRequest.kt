/*
 * Chat filter body holding a premium-only flag and an integer minimum inventory sum.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class ChatsFiltersRequest(
    @SerializedName("premiumOnly") val premiumOnly: Boolean,
    @SerializedName("minInvSum") val minInvSum: Int
)
