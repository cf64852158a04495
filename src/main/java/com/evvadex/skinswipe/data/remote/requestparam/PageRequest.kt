/*
 * Request body carrying a page number under the JSON key page.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class PageRequest(
    @SerializedName("page")
    val page: Int
)
