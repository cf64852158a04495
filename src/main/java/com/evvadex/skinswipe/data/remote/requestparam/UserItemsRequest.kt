package com.evvadex.skinswipe.data.remote.requestparam

import i.i.d.x.c

/**
 * sortByPrice is annotated "sortBy" and sortByUsers "sortOrder"; all three fields default to null.
 */
data class UserItemsRequest(
    @c("filters") val filters: FiltersRequest? = null,
    @c("sortBy") val sortByPrice: String? = null,
    @c("sortOrder") val sortByUsers: Int? = null
)
