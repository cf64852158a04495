package com.evvadex.skinswipe.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.webkit.ValueCallback
import android.webkit.WebView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.firebase.MessagingService
import com.evvadex.skinswipe.services.CheckService
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pushes the main screen has no action of its own for: each tap lands where its job is done. */
@RunWith(RobolectricTestRunner::class)
class PushActionsTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        AppUtils.getDefaultPreferences(app).edit()
            .putBoolean("TRADES_CHECKED", true).putBoolean("EVENT_CHECKED", true).commit()
    }

    @Test
    fun eachPushOpensTheScreenOfItsJob() {
        val tradeId = server.store().trades().first().get("_id").asString
        val auctionId = server.store().auctions().first().get("_id").asString

        val trade = tap(push("event" to "0", "tradeId" to tradeId, "personaName" to "Maria"))
        assertEquals(tradeId, opened(trade, TradeActivity::class.java).getStringExtra("com.evvadex.skinswipe.extras.trade_id"))

        val bet = tap(push("event" to "8", "auctionId" to auctionId, "personaname" to "Alex"))
        assertEquals(auctionId, opened(bet, AuctionActivity::class.java).getStringExtra("com.evvadex.skinswipe.extras.auction_id"))

        val autoTrade = tap(push("event" to "5"))
        assertEquals(0, autoTrade.findViewById<NoSwipeViewPager>(R.id.viewPager).currentItem)

        tap(push("event" to "3", "personaName" to "Alex"))
        AppLaunch.waitUntil("the completed trade") { UserSteps.dialogText().contains("Your trade is completed with Alex") }

        // A raffle has no screen in this app: its tap lands on the default tab and opens nothing.
        val raffle = tap(push("event" to "12", "raffleId" to "r1", "title" to "Raffle", "content" to "Win"))
        assertEquals(2, raffle.findViewById<NoSwipeViewPager>(R.id.viewPager).currentItem)
        assertNull(shadowOf(raffle).nextStartedActivity)
    }

    @Test
    fun notificationTextsKeepTheSpaceBeforeTheName() {
        val trade = push("event" to "0", "tradeId" to "t1", "personaName" to "Alex")
        assertEquals("New trade offer from Alex", trade.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        val bet = push("event" to "8", "auctionId" to "a1", "personaname" to "Maria")
        assertEquals("New bet on your auction from Maria", bet.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun theSteamConfirmationOfTheCheckServiceOpensItsText() {
        // The trade the user sent to Alex was accepted; its Steam offer still waits for the confirmation.
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        server.store().trades().first { it.get("_id").asString == tradeId }.apply {
            addProperty("status", "accept")
            addProperty("steamTradeStatus", "send")
            addProperty("steamTradeID", "tradeofferid_777")
        }
        AppLaunch.launch()
        AppLaunch.waitUntil("the scripts") { com.evvadex.skinswipe.App.scripts != null }

        // FCM event 1 starts the check service, which goes through the Steam trade offers page.
        push("event" to "1")
        val service = Robolectric.buildService(CheckService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        val page = shadowOf(service.webView)
        var answered: ValueCallback<String>? = null
        fun answer(script: String, value: String) {
            AppLaunch.waitUntil("the $script script") {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                page.lastEvaluatedJavascriptCallback.let { it != null && it !== answered }
            }
            assertTrue(page.lastEvaluatedJavascript.contains("'$script'"))
            answered = page.lastEvaluatedJavascriptCallback
            answered!!.onReceiveValue("\"$value\"")
        }
        AppLaunch.waitUntil("the offers page") { page.lastLoadedUrl?.endsWith("/tradeoffers/") == true }
        page.webViewClient.onPageFinished(service.webView, page.lastLoadedUrl)
        answer("tradeCheckStatus", "{\"status\":\"error\",\"message\":\"trade not confirmed\"}")
        answer("tradeClick", "{\"status\":\"success\"}")
        page.webViewClient.onPageFinished(service.webView, page.lastLoadedUrl)
        answer("tradeToggleReady", "{\"status\":\"success\"}")
        answer("tradeConfirmBtnClick", "{\"status\":\"success\"}")
        answer("tradeGetModalInfo", "{\"status\":\"success\"}")
        AppLaunch.waitUntil("the confirmation notice") { manager.activeNotifications.any { it.id == 11 } }

        val notice = manager.activeNotifications.first { it.id == 11 }.notification
        assertEquals("Confirm the trades in Steam with: Alex", notice.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        tap(notice)
        AppLaunch.waitUntil("the confirmation text") { UserSteps.dialogText().contains("Confirm the trades in Steam with: Alex") }
    }

    /** An FCM push as Firebase delivers it; returns the notification it posted, if any. */
    private fun push(vararg data: Pair<String, String>): Notification {
        val before = shadowOf(manager).allNotifications.toList()
        Robolectric.buildService(MessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        return shadowOf(manager).allNotifications.firstOrNull { posted -> before.none { it === posted } } ?: Notification()
    }

    /** The tap: the notification's intent starts the main screen, which waits for the profile. */
    private fun tap(notification: Notification) = UserSteps.mainScreen(AppLaunch.start(shadowOf(notification.contentIntent).savedIntent))

    private fun <T> opened(main: MainActivity, screen: Class<T>): android.content.Intent {
        val next = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return next
    }
}
