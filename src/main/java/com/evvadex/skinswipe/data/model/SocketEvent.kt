/*
 * Lists socket event names; @SerializedName sets each JSON value and toString returns the same
 * type string, so serialized and printed names always match.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class SocketEvent(val type: String) {

    @SerializedName("auth")
    AUTH("auth"),

    @SerializedName("newAbuse")
    NEW_ABUSE("newAbuse"),

    @SerializedName("blagFlag")
    BLACK_FLAG("blagFlag"),

    @SerializedName("message")
    MESSAGE("message"),

    @SerializedName("createRoom")
    CREATE_ROOM("createRoom");

    override fun toString(): String {
        return type
    }
}
