package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class Profile(
        @SerializedName("user")
        val user: User?,
        @SerializedName("place")
        val place: Int?,
        @SerializedName("topPoints")
        val topPoints: Int?,
        @SerializedName("tradesInfo")
        val tradesInfo: TradesInfo?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("constraint")
        val constraint: Constraint?
) {
    /**
     * Treated as not subscribed when user is null; otherwise the answer comes from user.isSub.
     */
    val isSub get() = if (user != null) user.isSub else false
}
