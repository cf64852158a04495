/*
 * Carries only a user id, which Gson reads from the _id key.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class FakeUser(
    @SerializedName("_id")
    val id: String
)
