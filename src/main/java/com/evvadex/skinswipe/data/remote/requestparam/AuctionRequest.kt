/*
 * Paged auction query with an offset and limit, plus optional filters and status type.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class AuctionRequest (
    val offset: Int,
    val limit: Int,
    val filters: FiltersRequest?,
    val statusType: String?
)
