package com.evvadex.skinswipe.ui.trade

import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.JsonArray
import android.widget.EditText
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TradeActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(tradeId: String) = Robolectric.buildActivity(
        TradeActivity::class.java,
        TradeActivity.createIntent(RuntimeEnvironment.getApplication(), tradeId)
    ).setup().get()

    private fun status(tradeId: String) =
        server.store().trades().first { it.get("_id").asString == tradeId }.get("status").asString

    @Test
    fun aTradeOfferedToTheUserShowsBothSidesAndCanBeRejected() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        val activity = open(tradeId)
        val partnerName = activity.findViewById<TextView>(R.id.textViewTakenName)
        waitUntil("the trade") { partnerName.text.toString() == "Alex" }
        assertEquals("$11.0", activity.findViewById<TextView>(R.id.textViewTakenSkinsPrice).text.toString())
        val reject = activity.findViewById<View>(R.id.buttonNegative)
        assertEquals(View.VISIBLE, reject.visibility)

        reject.performClick()
        waitUntil("the rejection") { activity.isFinishing }
        assertEquals("reject", status(tradeId))
    }

    @Test
    fun aTradeWithoutTheAutoTradeFlagShowsWhatTheUserGivesAndTakes() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        server.store().trades().first { it.get("_id").asString == tradeId }.remove("autoTrade")
        val activity = open(tradeId)
        val partnerName = activity.findViewById<TextView>(R.id.textViewTakenName)
        waitUntil("the trade") { partnerName.text.toString() == "Alex" }
        assertEquals("$11.0", activity.findViewById<TextView>(R.id.textViewTakenSkinsPrice).text.toString())
        assertEquals("Tester", activity.findViewById<TextView>(R.id.textViewGivenName).text.toString())
        assertEquals("$12.5", activity.findViewById<TextView>(R.id.textViewGivenSkinsPrice).text.toString())
    }

    @Test
    fun aCommentIsPostedToTheTrade() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        val activity = open(tradeId)
        val comments = activity.findViewById<TextView>(R.id.textViewTradeComments)
        waitUntil("the trade") { comments.text.toString() == "0" }

        activity.findViewById<EditText>(R.id.editTextComment).setText("deal?")
        activity.findViewById<View>(R.id.buttonSendComment).performClick()
        waitUntil("the comment") { comments.text.toString() == "1" }
        assertTrue(server.requests().contains("POST comment/trade/$tradeId"))
    }

    @Test
    fun theCreatorOfAnOrdinaryTradeCanOnlyRejectIt() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        val activity = open(tradeId)
        waitUntil("the trade") { activity.findViewById<View>(R.id.buttonNegative).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonPositive).visibility)
        // Own NEW trades offer the delete action in the swipe menu.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonDeleteTrade).visibility)
    }
    @Test
    fun acceptingATradeSendsTheSteamOfferAndReportsItToTheServer() {
        // Alex gives a skin for nothing, so the offer page selects items from one inventory only.
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        server.store().trades().first { it.get("_id").asString == tradeId }.add("itemsPartner", JsonArray())
        val activity = open(tradeId)
        val accept = activity.findViewById<View>(R.id.buttonPositive)
        waitUntil("the trade") { accept.visibility == View.VISIBLE }
        accept.performClick()

        // Every script of the Steam offer page reports success.
        val webView = activity.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView)
        waitUntil("the Steam offer page") { page.lastLoadedUrl != null && page.webViewClient != null }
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
        // load, check and select the items, get ready and send, confirm, click OK
        answerScripts(6, "ok")
        page.webViewClient.onPageFinished(webView, "https://steamcommunity.com/id/tester/tradeoffers/sent/")
        answerScripts(7, "5551234")

        waitUntil("the send sheet") { activity.dialog?.isShowing == true }
        activity.dialog!!.findViewById<View>(R.id.buttonTradeStateAction)!!.performClick()
        waitUntil("the accepted trade") { status(tradeId) == "accept" }
        assertEquals("5551234", server.store().trades().first { it.get("_id").asString == tradeId }.get("steamTradeID").asString)
    }
    @Test
    fun aRejectionTheServerRefusesKeepsTheTradeOpen() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        val activity = open(tradeId)
        val reject = activity.findViewById<View>(R.id.buttonNegative)
        waitUntil("the trade") { reject.visibility == View.VISIBLE }
        server.failNext("trade/reject", 500, 1, "server down")

        reject.performClick()
        waitUntil("the refused rejection") {
            server.requests().contains("POST trade/reject") &&
                activity.findViewById<View>(R.id.layoutProgress).visibility == View.GONE
        }
        assertTrue(!activity.isFinishing)
        assertEquals("new", status(tradeId))
    }
}
