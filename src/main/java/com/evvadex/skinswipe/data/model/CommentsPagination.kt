/*
 * Pairs a count with a page of comments, where the list may be null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class CommentsPagination(
    @SerializedName("count")
    val count: Int,
    @SerializedName("comments")
    val comments: List<CommentNewsItem>?
)
