/*
 * Holds a from bound and a to bound, both integers, with no check on their order.
 */
package com.evvadex.skinswipe.data.model

data class FilterFloat(
    val from: Int,
    val to: Int
)
