/*
 * Enumerates Steam trade states, each paired with its wire string, which Gson matches through the
 * annotations and create matches by hand.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class SteamTrade(val type: String) {
    @SerializedName("not_confirmed")
    NOT_CONFIRMED("not_confirmed"),

    @SerializedName("accepted")
    ACCEPTED("accepted"),

    @SerializedName("hold")
    HOLD("hold"),

    @SerializedName("rejected")
    REJECTED("rejected"),

    @SerializedName("not_found")
    NOT_FOUND("not_found");

    companion object {
        /**
         * Compares value against each constant's type; null or any unrecognised string, such as
         * "pending", falls back to NOT_FOUND, so the result is never null.
         */
        fun create(value: String?): SteamTrade {
            return when (value) {
                NOT_CONFIRMED.type -> NOT_CONFIRMED
                ACCEPTED.type      -> ACCEPTED
                HOLD.type          -> HOLD
                REJECTED.type      -> REJECTED
                NOT_FOUND.type     -> NOT_FOUND
                else               -> NOT_FOUND
            }
        }
    }
}
