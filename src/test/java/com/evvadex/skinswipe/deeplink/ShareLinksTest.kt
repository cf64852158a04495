package com.evvadex.skinswipe.deeplink

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A share link opened from outside the app (Android's VIEW intent) opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class ShareLinksTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    @Test
    fun theLinkATradeAnAuctionOrASkinSharesOpensIt() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        val auctionId = RoutesTrade.addAuction(server.store(), StubStore.MARIA_STEAM_ID)
        // The user let the app save the screenshot it shares with the link.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val main = UserSteps.mainScreen()
        UserSteps.tab(main, R.id.navigationTrades)
        UserSteps.tapRow(main.findViewById(R.id.recyclerViewTrades), "Alex", R.id.layoutTrade, "Alex's trade")
        val trade = reopened(UserSteps.next(main, "the trade"), R.id.buttonShareTrade, R.id.textViewTakenName)
        assertEquals(tradeId, trade.intent.getStringExtra("com.evvadex.skinswipe.extras.trade_id"))

        val auction = reopened(UserSteps.openAuction("Maria"), R.id.buttonShareAuction, R.id.textViewAuctionName)
        assertEquals(auctionId, auction.intent.getStringExtra("com.evvadex.skinswipe.extras.auction_id"))

        val skin = reopened(UserSteps.openOwnSkin(), R.id.imageViewSkinShare, R.id.textViewSkinName)
        assertEquals(StubStore.MY_STEAM_ID, skin.intent.getStringExtra("com.evvadex.skinswipe.extras.steam_id"))
    }

    /** Shares [screen] once it shows its [textId], opens the shared link, and returns the screen that shows the same text. */
    private fun reopened(screen: Activity, shareId: Int, textId: Int): Activity {
        val shown = { activity: Activity -> activity.findViewById<TextView>(textId).text.toString() }
        AppLaunch.waitUntil("the screen to share") { shown(screen).isNotEmpty() }
        AppLaunch.click(screen.findViewById(shareId))
        var chooser: Intent? = null
        AppLaunch.waitUntil("the share chooser") { UserSteps.frame(); chooser = shadowOf(screen).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val opened = UserSteps.next<Activity>(open(Regex("https://\\S+").find(text)!!.value), "the screen of $text")
        AppLaunch.waitUntil("the shared screen's ${shown(screen)}") { shown(opened) == shown(screen) }
        return opened
    }

    @Test
    fun anUnknownShareLinkKeepsTheMainScreen() {
        // A link the app does not know keeps the main screen on its default tab.
        val unknown = open("https://tradehub.example/share/raffle/7/")
        assertNull(shadowOf(unknown).nextStartedActivity)
        assertFalse(unknown.isFinishing)
        assertEquals(2, unknown.findViewById<NoSwipeViewPager>(R.id.viewPager).currentItem)
    }

    /** The link as a browser hands it to Android, which finds the activity by the manifest's filters. */
    private fun open(link: String): MainActivity {
        return UserSteps.mainScreen(AppLaunch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)))
    }
}
