package com.evvadex.skinswipe.ui.premium.trial

import android.content.Context
import com.android.billingclient.api.SkuDetails
import com.evvadex.skinswipe.R

/**
 * Google Play's ISO 8601 periods of a subscription ("P1M", "P1Y", "P7D", "P1W") as text.
 */
object PriceFormatter {

    private val PERIOD = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

    /** The billing period, e.g. "1 month" or "1 year". */
    fun subscriptionPeriod(skuDetails: SkuDetails, context: Context): String =
        format(skuDetails.subscriptionPeriod, context)

    /** The free trial, e.g. "7 days". */
    fun freeTrialPeriod(skuDetails: SkuDetails, context: Context): String =
        format(skuDetails.freeTrialPeriod, context)

    /** Whole months in one billing period (at least 1, so a price can be split per month). */
    fun periodInMonths(skuDetails: SkuDetails): Int {
        val parts = parse(skuDetails.subscriptionPeriod)
        return (parts[0] * 12 + parts[1]).coerceAtLeast(1)
    }

    private fun format(period: String?, context: Context): String {
        val (years, months, weeks, days) = parse(period)
        val resources = context.resources
        return when {
            years > 0 -> resources.getQuantityString(R.plurals.premium_period_years, years, years)
            months > 0 -> resources.getQuantityString(R.plurals.premium_period_months, months, months)
            weeks > 0 -> resources.getQuantityString(R.plurals.premium_period_days, weeks * 7, weeks * 7)
            else -> resources.getQuantityString(R.plurals.premium_period_days, days, days)
        }
    }

    /** Years, months, weeks and days of the period (all 0 when there is none). */
    private fun parse(period: String?): List<Int> {
        val match = period?.let { PERIOD.matchEntire(it) } ?: return listOf(0, 0, 0, 0)
        return (1..4).map { match.groupValues[it].toIntOrNull() ?: 0 }
    }
}
