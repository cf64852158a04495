/*
 * Pairs a cookie string with a token string in one immutable value.
 */
package com.evvadex.skinswipe.data.model

data class ProfileWrapper(
    val cookie:String,
    val token:String
)
