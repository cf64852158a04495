/*
 * Groups optional image URLs for the beginning, failed, weekly and monthly quest states.
 */
package com.evvadex.skinswipe.data.model

data class QuestsImages(
    val beginImageUrl: String?,
    val failedImageUrl: String?,
    val monthlyImageUrl: String?,
    val weeklyImageUrl: String?
)
