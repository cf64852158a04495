/*
 * Gson-mapped model holding a nullable flag and a nullable steamId string.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class Abuse(
        @SerializedName("value")
        val value: Boolean?,
        @SerializedName("steamId")
        val steamId: String?
)
