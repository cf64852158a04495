/*
 * Holds mutable float, stat-track, weapon and exterior filters, each null by default.
 */
package com.evvadex.skinswipe.data.model

data class CSFilters(
    var float: FilterFloat? = null,
    var statTrack: Boolean? = null,
    var weapon: List<String>? = null,
    var exterior: List<String>? = null
)
