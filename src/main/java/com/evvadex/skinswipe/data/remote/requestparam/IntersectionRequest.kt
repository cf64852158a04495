package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * One-field body sending a partner Steam ID under key steamIdPartner.
 */
data class IntersectionRequest(@SerializedName("steamIdPartner") val steamIdPartner: String)
