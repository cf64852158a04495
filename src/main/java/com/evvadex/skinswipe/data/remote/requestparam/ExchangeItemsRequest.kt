/*
 * Paging request body: offset and limit select a window of items, and filters may be null.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class ExchangeItemsRequest(
        val offset: Int,
        val limit: Int,
        val filters: FiltersOldRequest?
)
