/*
 * Request body identifying a watched story by its id string.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class StoryWatchRequest(
    @SerializedName("id")
    val id: String
)
