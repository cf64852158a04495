/*
 * Filter payload in an older shape, where the per-game filter sections are sent under the JSON
 * keys "570" and "730".
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.evvadex.skinswipe.data.model.CSOldFilters
import com.evvadex.skinswipe.data.model.DotaOldFilters
import com.evvadex.skinswipe.data.model.FilterPrice

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and default to null, so a caller can start from an empty filter and
 * set fields later; Gson skips null fields unless configured otherwise.
 */
data class FiltersOldRequest(
        var price: FilterPrice? = null,
        var name: String? = null,
        @SerializedName("570") var dotaFilters: DotaOldFilters? = null,
        @SerializedName("730") var csFilters: CSOldFilters? = null)
