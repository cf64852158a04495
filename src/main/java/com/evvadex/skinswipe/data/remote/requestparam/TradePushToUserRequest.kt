/*
 * Carries a message for a trade partner identified by Steam ID.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class TradePushToUserRequest(
    val message: String,
    val partnerSteamId: String,
)
