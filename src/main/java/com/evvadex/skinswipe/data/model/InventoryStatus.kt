/*
 * Inventory health levels, each keeping its lowercase wire string in type for code that needs it.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class InventoryStatus(val type: String) {

    @SerializedName("critical")
    CRITICAL("critical"),

    @SerializedName("delayed")
    DELAYED("delayed"),

    @SerializedName("normal")
    NORMAL("normal"),

    /**
     * Without a SerializedName, Gson matches only the literal "UNKNOWN" here; other unmatched
     * strings deserialize to null.
     */
    UNKNOWN("unknown")
}
