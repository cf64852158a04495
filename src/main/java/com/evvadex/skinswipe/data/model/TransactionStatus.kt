/*
 * Lists transaction statuses, with Gson reading the JSON strings through @SerializedName.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson's enum adapter yields null for an unrecognised status string.
 */
enum class TransactionStatus(val type: String) {
    @SerializedName("new")
    NEW("new"),
    @SerializedName("wait")
    WAIT("wait"),
    @SerializedName("check")
    CHECK("check"),
    @SerializedName("done")
    DONE("done"),
    @SerializedName("close")
    CLOSE("close")
}
