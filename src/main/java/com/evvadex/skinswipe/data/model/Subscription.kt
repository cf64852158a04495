package com.evvadex.skinswipe.data.model

/**
 * dateCreate stays an unparsed string.
 */
data class Subscription(
    val subType: String?,
    val token: String?,
    val dateCreate: String?
)
