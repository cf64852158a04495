/*
 * One page of news entries, paired with the JSON count value.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class NewsPagination(
    @SerializedName("count")
    val count: Int,
    @SerializedName("news")
    val news: List<NewsItem>?
)
