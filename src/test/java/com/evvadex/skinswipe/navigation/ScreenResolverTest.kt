package com.evvadex.skinswipe.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evvadex.skinswipe.ui.trade.TradeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Where an intent that reaches the main screen leads: share links only. */
@RunWith(RobolectricTestRunner::class)
class ScreenResolverTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
    private val resolver = ScreenResolver()

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://tradehub.example$path"))

    @Test
    fun aTradeLinkOpensThatTrade() {
        val branch = resolver.resolve(activity, link("/share/trade/t42/"))!!
        assertEquals(TradeActivity::class.java.name, branch.intent!!.component!!.className)
        assertNull(branch.tab)
    }

    @Test
    fun tabLinksSelectTheirTabAndOtherIntentsLeadNowhere() {
        assertEquals(0, resolver.resolve(activity, link("/share/trades/"))!!.tab)
        assertEquals(1, resolver.resolve(activity, link("/share/auction/"))!!.tab)
        assertNull(resolver.resolve(activity, link("/share/trade/")))
        assertNull(resolver.resolve(activity, Intent("com.evvadex.skinswipe.actions.new_trade")))
    }
}
