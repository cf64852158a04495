/*
 * Carries a socket trade payload naming a room and the string lists to take and give.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * osType defaults to "android" and money to null, so callers may omit both.
 */
data class SocketTrade(
        @SerializedName("type") val type: MessageType,
        @SerializedName("room") val room: String,
        @SerializedName("take") val take: List<String>,
        @SerializedName("give") val give: List<String>,
        @SerializedName("osType") val osType: String = "android",
        @SerializedName("money") val money: Int? = null
)
