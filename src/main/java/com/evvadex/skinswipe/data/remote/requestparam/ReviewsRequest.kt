/*
 * Request body carrying a sort string under the JSON key sort.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class ReviewsRequest(
    @SerializedName("sort")
    val sort: String
)
