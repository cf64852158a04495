/*
 * Request body that names one bet within one auction; both identifiers are required, non-null
 * strings.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class DeleteBetRequest(
    val auctionId: String,
    val betId: String
)
