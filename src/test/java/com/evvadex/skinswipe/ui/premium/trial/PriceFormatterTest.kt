package com.evvadex.skinswipe.ui.premium.trial

import com.android.billingclient.api.SkuDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceFormatterTest {

    private fun offer(period: String, trial: String) = SkuDetails(
        """{"productId":"com.evvadex.skinswipe.premium12m.trial7","type":"subs","price":"$14.90",""" +
            """"price_amount_micros":14900000,"price_currency_code":"USD",""" +
            """"subscriptionPeriod":"$period","freeTrialPeriod":"$trial"}"""
    )

    @Test
    fun googlePlayPeriodsBecomeTextAndWholeMonths() {
        val context = RuntimeEnvironment.getApplication()
        val year = offer("P1Y", "P1W")
        assertEquals("1 year", PriceFormatter.subscriptionPeriod(year, context))
        assertEquals("7 days", PriceFormatter.freeTrialPeriod(year, context))
        assertEquals(12, PriceFormatter.periodInMonths(year))

        val quarter = offer("P3M", "P3D")
        assertEquals("3 months", PriceFormatter.subscriptionPeriod(quarter, context))
        assertEquals("3 days", PriceFormatter.freeTrialPeriod(quarter, context))
        assertEquals(3, PriceFormatter.periodInMonths(quarter))
        // a period shorter than a month still splits the price over one month
        assertEquals(1, PriceFormatter.periodInMonths(offer("P1W", "")))
    }
}
