package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The "status" field of a server reply. Gson yields null for any other text.
 */
enum class ResponseStatus(val type: String) {
    @SerializedName("success")
    SUCCESS("success"),
    @SerializedName("error")
    ERROR("error")
}
