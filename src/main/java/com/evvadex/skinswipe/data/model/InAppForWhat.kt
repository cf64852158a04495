/*
 * Holds a nullable title and explanation text, which Gson reads from keys of the same names.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class InAppForWhat(
    @SerializedName("title")
    val title: String?,
    @SerializedName("explanation")
    val explanation: String?
)
