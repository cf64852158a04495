/*
 * Describes a premium offer tile's text and colours. It maps a product id to an icon and turns the
 * start and end colour strings into a vertical gradient background.
 */
package com.evvadex.skinswipe.model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.evvadex.skinswipe.R

data class PremiumBlock(
    val title: String?,
    val percent: String?,
    val startColor: String?,
    val endColor: String?,
    val textColor: String?,
    val percentTextColor: String?
) {
    /**
     * Only three ids match here. Any other sku, an empty string for example, falls through to the
     * twelve-month icon.
     */
    fun getDrawableRes(sku: String): Int = when (sku) {
        "com.evvadex.skinswipe.premium" -> {
            R.drawable.icon_1_month
        }
        "com.evvadex.skinswipe.premium3m" -> {
            R.drawable.icon_3_month
        }
        "com.evvadex.skinswipe.premium6m" -> {
            R.drawable.icon_6_month
        }
        else -> {
            R.drawable.icon_12_month
        }
    }

    fun getGradientDrawable(): GradientDrawable? {
        if (startColor == null || endColor == null) return null
        // Color.parseColor throws on a malformed string such as "red1", so bad input gives null
        // instead of a crash.
        return try {
            val stColor = Color.parseColor(startColor)
            val endColor = Color.parseColor(endColor)
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(stColor, endColor)
            )
        } catch (e: Exception) {
            null
        }
    }
}
