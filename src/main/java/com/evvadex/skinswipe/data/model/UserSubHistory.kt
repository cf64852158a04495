/*
 * Gson-mapped flags for past subscriptions on each platform.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class UserSubHistory(
    @SerializedName("android")
    val android: Boolean?,
    @SerializedName("ios")
    val ios: Boolean?
) {
    /**
     * A null flag counts as false, so one true platform is enough.
     */
    fun hasBeenSub(): Boolean = android == true || ios == true
}
