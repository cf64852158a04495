/*
 * Holds three Gson-parsed price series that callers pick by index.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class SkinPrices(
    @SerializedName("week") val week: List<SkinPrice>,
    @SerializedName("month") val month: List<SkinPrice>,
    @SerializedName("year") val year: List<SkinPrice>
) {
     /**
      * Maps 0, 1 and 2 to week, month and year; any other value, such as 3 or -1, gives week.
      */
     fun getItemsByPosition(position: Int): List<SkinPrice> {
         return when (position) {
             0 -> week
             1 -> month
             2 -> year
             else -> week
         }
     }
}
