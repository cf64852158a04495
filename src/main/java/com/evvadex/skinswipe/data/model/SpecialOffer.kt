/*
 * Carries a special offer's last-chance date as received from JSON, with a parsed Date view of it.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.util.DateParser
import java.util.Date

data class SpecialOffer(
    @SerializedName("last_chance_date")
    val lastChanceDate: String?
) {
    /**
     * Parsed again on every access rather than cached; null whenever lastChanceDate is null.
     */
    val formattedDate: Date?
        get() = lastChanceDate?.let { DateParser.parse(it) }
}
