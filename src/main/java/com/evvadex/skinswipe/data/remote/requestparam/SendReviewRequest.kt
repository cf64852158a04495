/*
 * Request body sending a star count and an optional comment, null by default.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class SendReviewRequest(
    @SerializedName("stars")
    val stars: Int,

    @SerializedName("comment")
    val comment: String? = null
)
