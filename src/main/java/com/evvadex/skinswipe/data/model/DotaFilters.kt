/*
 * Holds mutable Dota filter lists, each defaulting to null.
 */
package com.evvadex.skinswipe.data.model

data class DotaFilters(
    var rarity: List<String>? = null,
    var quality: List<String>? = null,
    var hero: List<String>? = null,
    var type: List<String>? = null
)
