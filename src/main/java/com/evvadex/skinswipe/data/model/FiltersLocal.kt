/*
 * Wraps a list of Filter values so that they travel as one object.
 */
package com.evvadex.skinswipe.data.model

import com.evvadex.skinswipe.ui.filters.Filter

data class FiltersLocal(
    val filters: List<Filter>
)
