/*
 * Holds a filter's name as one non-null string, with no Gson annotations.
 */
package com.evvadex.skinswipe.data.model

data class CustomFilter(
    val name: String
)
