/*
 * Carries a socket message payload: its MessageType, text and target room.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class SocketMessage(
        @SerializedName("type") val type: MessageType,
        @SerializedName("message") val message: String,
        @SerializedName("room") val room: String
)
