/*
 * Filter payload whose per-game sections are sent under the keys "dota2" and "csgo", unlike the
 * numeric keys in FiltersOldRequest.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.evvadex.skinswipe.data.model.CSFilters
import com.evvadex.skinswipe.data.model.DotaFilters
import com.evvadex.skinswipe.data.model.FilterPrice

import com.google.gson.annotations.SerializedName

/**
 * Mutable, null-defaulting properties let a filter be built empty and then filled in step by step.
 */
data class FiltersRequest(
    var price: FilterPrice? = null,
    var name: String? = null,
    @SerializedName("dota2") var dotaFilters: DotaFilters? = null,
    @SerializedName("csgo") var csFilters: CSFilters? = null)
