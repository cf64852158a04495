/*
 * Auction creation body with a required list of asset strings; the message, flags, games and price
 * minimums are all nullable.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class CreateAuctionRequest(
    val assets: List<String>,
    val message: String?,
    val premium: Boolean?,
    val disableComments: Boolean?,
    val games: List<String>?,
    val minSkinPrice: Int?,
    val minBetPrice: Int?
)
