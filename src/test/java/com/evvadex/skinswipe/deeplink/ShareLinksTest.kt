package com.evvadex.skinswipe.deeplink

import android.content.Intent
import android.net.Uri
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A share link opened from outside the app (Android's VIEW intent) opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class ShareLinksTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    @Test
    fun aShareLinkOpensItsScreen() {
        val tradeId = server.store().trades().first().get("_id").asString
        val auctionId = server.store().auctions().first().get("_id").asString

        val trade = opened(open("https://tradehub.example/share/trade/$tradeId/"))
        assertEquals(TradeActivity::class.java.name, trade!!.component!!.className)
        assertEquals(tradeId, trade.getStringExtra("com.evvadex.skinswipe.extras.trade_id"))

        val auction = opened(open("https://tradehub.example/share/auction/$auctionId/"))
        assertEquals(AuctionActivity::class.java.name, auction!!.component!!.className)
        assertEquals(auctionId, auction.getStringExtra("com.evvadex.skinswipe.extras.auction_id"))

        // A link the app does not know keeps the main screen on its default tab.
        val unknown = open("https://tradehub.example/share/raffle/7/")
        assertNull(opened(unknown))
        assertFalse(unknown.isFinishing)
        assertEquals(2, unknown.findViewById<NoSwipeViewPager>(R.id.viewPager).currentItem)
    }

    /** The link as a browser hands it to Android, which finds the activity by the manifest's filters. */
    private fun open(link: String): MainActivity {
        return UserSteps.mainScreen(AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)))
    }

    private fun opened(main: MainActivity): Intent? = shadowOf(main).nextStartedActivity
}
