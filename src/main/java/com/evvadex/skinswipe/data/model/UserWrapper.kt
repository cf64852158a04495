/*
 * Bundles a Profile and a token string into one value.
 */
package com.evvadex.skinswipe.data.model

data class UserWrapper(
    val user: Profile,
    val token: String
)
