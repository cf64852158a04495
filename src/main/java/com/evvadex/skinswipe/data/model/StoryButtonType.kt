/*
 * Lists the button actions Gson can map from JSON; link opening is the only one.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class StoryButtonType(val type: String) {
    @SerializedName("open_link")
    OPEN_LINK("open_link")
}
