package com.evvadex.skinswipe.ui.buy

import android.app.Dialog
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.BuySteamTrade
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.stubserver.RoutesMarket
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BuyActivityTest {

    private lateinit var server: StubServer
    private lateinit var storage: DatabaseStorage
    private lateinit var assetId: String

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
        storage = DatabaseStorage(RuntimeEnvironment.getApplication(), Gson())
        // Alex's first skin is in the market cart.
        assetId = RoutesTrade.assetId(server.store(), StubStore.ALEX_STEAM_ID, 0)
        storage.addMarketTakenSkin(Gson().fromJson(
            """{"assetid":"$assetId","appid":"730","name":"Cart skin","skinType":"user","price":{"steam":{"safe":1250}}}""",
            Skin::class.java
        ))
    }

    @After
    fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(BuyActivity::class.java, BuyActivity.createIntent(RuntimeEnvironment.getApplication()))
        .setup().get()

    private fun latestSheet(): Dialog = ShadowDialog.getLatestDialog()

    /** Buys the cart once the balance has loaded; the first purchase shows the attention sheet. */
    private fun buy(activity: BuyActivity, balance: String) {
        waitUntil("the balance") { activity.findViewById<android.widget.TextView>(R.id.textViewFirstText).text.toString() == balance }
        TradeTestSupport.passTime()
        activity.findViewById<View>(R.id.buttonBuyExchange).performClick()
        waitUntil("the attention sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        latestSheet().findViewById<View>(R.id.market_buy_attention_ok_button).performClick()
    }

    @Test
    fun theCheckoutCreatesTheMarketOrderAndSendsTheSteamOfferToTheSeller() {
        RoutesTrade.setMarketBalance(server.store(), 100.0)
        val activity = open()
        buy(activity, "100.0")

        waitUntil("the market order") { RoutesMarket.buyTrades(server.store()).isNotEmpty() }
        val order = RoutesMarket.buyTrades(server.store()).single()
        assertEquals(StubStore.ALEX_STEAM_ID, order.get("seller").asString)
        assertEquals(assetId, order.getAsJsonArray("itemsPartner")[0].asJsonObject.get("assetid").asString)
        assertTrue(RoutesMarket.marketBalance(server.store()) < 100.0)

        // The Steam offer to the seller: every script of the offer page reports success.
        val webView = activity.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView)
        waitUntil("the Steam offer page") { page.lastLoadedUrl != null && page.webViewClient != null }
        assertEquals(order.get("tradeUrl").asString, page.lastLoadedUrl)
        var answered: ValueCallback<String>? = null
        var scripts = 0
        fun answerScripts(count: Int, message: String) = waitUntil("$count page scripts") {
            val callback = page.lastEvaluatedJavascriptCallback
            if (callback != null && callback !== answered) {
                answered = callback
                scripts++
                callback.onReceiveValue("\"{\"status\":\"success\",\"message\":\"$message\"}\"")
            }
            scripts == count
        }
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        answerScripts(6, "ok")
        page.webViewClient.onPageFinished(webView, "https://steamcommunity.com/id/tester/tradeoffers/sent/")
        answerScripts(7, "5551234")

        waitUntil("the finished checkout") { activity.isFinishing }
        val offer = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .first { it.action == "com.evvadex.skinswipe.actions.update_trade_status" }
            .getParcelableExtra<BuySteamTrade>("com.evvadex.skinswipe.extras.steam_trade")!!
        assertEquals("5551234", offer.steamTradeId)
        assertEquals(order.get("_id").asString, offer.buyTrade.id)
        assertTrue(storage.getMarketTakenSkins().isEmpty())
    }

    @Test
    fun aBalanceShortOfTheCartAsksForATopUpWithoutBuying() {
        RoutesTrade.setMarketBalance(server.store(), 2.0)
        val activity = open()
        buy(activity, "2.0")

        waitUntil("the balance sheet") { latestSheet().findViewById<View>(R.id.buttonErrorBalanceAddBalance) != null }
        assertFalse(server.requests().any { it.startsWith("POST market/buy") })
        assertEquals(1, storage.getMarketTakenSkins().size)
    }

    @Test
    fun aSkinReservedByAnotherBuyerShowsTheErrorAndKeepsTheCart() {
        RoutesTrade.setMarketBalance(server.store(), 100.0)
        // Maria already buys Alex's first skin.
        RoutesTrade.addMarketTrade(server.store(), "new", StubStore.ALEX_STEAM_ID, StubStore.MARIA_STEAM_ID, StubStore.ALEX_STEAM_ID)
        val activity = open()
        buy(activity, "100.0")

        waitUntil("the refused purchase") {
            server.requests().contains("POST market/buy") &&
                activity.findViewById<View>(R.id.layoutProgress).visibility == View.GONE &&
                latestSheet().findViewById<View>(R.id.market_buy_attention_ok_button) == null
        }
        assertFalse(activity.isFinishing)
        assertTrue(RoutesMarket.buyTrades(server.store()).isEmpty())
        assertEquals(100.0, RoutesMarket.marketBalance(server.store()), 0.0)
        assertEquals(1, storage.getMarketTakenSkins().size)
    }
}
