/*
 * Request body carrying a single non-null comment message string.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class CommentRequest(
    val message: String
)
