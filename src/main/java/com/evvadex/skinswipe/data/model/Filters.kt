/*
 * Pairs the CS and Dota filter responses so both travel as one value.
 */
package com.evvadex.skinswipe.data.model

import com.evvadex.skinswipe.data.remote.response.CSFiltersResponse
import com.evvadex.skinswipe.data.remote.response.DotaFiltersResponse

data class Filters(
    val csFilters: CSFiltersResponse,
    val dotaFilters: DotaFiltersResponse
)
