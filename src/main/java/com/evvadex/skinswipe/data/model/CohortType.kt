package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class CohortType(val type: String) {
    /**
     * Gson reads and writes this constant as "userA", the same text as its type.
     */
    @SerializedName("userA")
    USER_A("userA")
}
