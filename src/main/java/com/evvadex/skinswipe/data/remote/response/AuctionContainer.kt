/*
 * Wraps one non-null Auction in an object with a single auction field.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Auction

data class AuctionContainer(
    val auction: Auction
)
