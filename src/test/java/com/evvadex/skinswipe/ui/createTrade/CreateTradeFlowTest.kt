package com.evvadex.skinswipe.ui.createTrade

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.createTrade.give.GiveItemsActivity
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.createTrade.trade.CreateTradeActivity
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.NotEnoughPriceTradeDialog
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreateTradeFlowTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun <A : Activity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().visible().get()

    /** Checks the first skin of the screen's grid and presses continue; returns the next intent. */
    private fun pickFirstAndContinue(activity: Activity, gridId: Int): Intent {
        val grid = activity.findViewById<RecyclerView>(gridId)
        waitUntil("the skins") { (grid.adapter?.itemCount ?: 0) > 0 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.skinInfoViewTrade).performClick()
        waitUntil("the chosen skins sheet") { activity.findViewById<View>(R.id.bottomSheetTrade).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        var next: Intent? = null
        waitUntil("the next step") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun chooseSkins(partner: String = StubStore.ALEX_STEAM_ID): CreateTradeActivity =
        chooseSkinsScreen(partner).get()

    private fun chooseSkinsScreen(partner: String): ActivityController<CreateTradeActivity> {
        val take = start(TakeItemsActivity::class.java,
            TakeItemsActivity.createIntent(RuntimeEnvironment.getApplication(), partner))
        val toGive = pickFirstAndContinue(take, R.id.recyclerViewTakeItems)
        assertEquals(GiveItemsActivity::class.java.name, toGive.component?.className)
        val give = start(GiveItemsActivity::class.java, toGive)
        val toCreate = pickFirstAndContinue(give, R.id.recyclerViewGiveItems)
        assertEquals(CreateTradeActivity::class.java.name, toCreate.component?.className)
        return Robolectric.buildActivity(CreateTradeActivity::class.java, toCreate).setup().visible()
    }

    @Test
    fun aTradeWithChosenSkinsOnBothSidesIsSentToThePartner() {
        val before = server.store().trades().size
        val create = chooseSkins()
        waitUntil("both sides") { create.findViewById<android.widget.TextView>(R.id.textViewTradeGiveSkins).text.isNotEmpty() }

        // The create button drops taps within 500 ms of the last one, counted from boot.
        TradeTestSupport.passTime()
        create.findViewById<View>(R.id.buttonCreateTrade).performClick()
        // The Steam page that shows the user's trade URL is not served; the WebView's callbacks
        // are driven as Steam would answer them.
        val webView = create.findViewById<WebView>(R.id.webView)
        waitUntil("the trade URL page") { shadowOf(webView).webViewClient != null && shadowOf(webView).lastLoadedUrl != null }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl + "#trade_offer_access_url")
        shadowOf(webView).lastEvaluatedJavascriptCallback
            .onReceiveValue("\"https://steamcommunity.com/tradeoffer/new/?partner=1&token=Ab1\"")

        waitUntil("the created trade") { server.store().trades().size > before }
        val trade = server.store().trades().last()
        assertEquals(StubStore.ALEX_STEAM_ID, trade.get("steamIdPartner").asString)
        assertEquals(1, trade.getAsJsonArray("items").size())
        assertEquals(1, trade.getAsJsonArray("itemsPartner").size())
        assertTrue(server.requests().contains("POST user/setTradeUrl"))
    }

    @Test
    fun withoutPremiumTakingMuchMoreThanGivenAsksForSkinsPremiumOrCoins() {
        val before = server.store().trades().size
        // Maria's first skin costs $52.00, the user's first $12.50.
        val create = chooseSkins(StubStore.MARIA_STEAM_ID)
        waitUntil("both sides") { create.findViewById<android.widget.TextView>(R.id.textViewTradeGiveSkins).text.isNotEmpty() }
        TradeTestSupport.passTime()
        create.findViewById<View>(R.id.buttonCreateTrade).performClick()
        waitUntil("the not-enough sheet") { create.supportFragmentManager.fragments.any { it is NotEnoughPriceTradeDialog } }
        assertEquals(before, server.store().trades().size)
        assertEquals(null, shadowOf(create.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun payingWithCoinsOnTheNotEnoughSheetAsksOnceEvenWhenTheScreenIsRecreated() {
        val screen = chooseSkinsScreen(StubStore.MARIA_STEAM_ID)
        val create = screen.get()
        waitUntil("both sides") { create.findViewById<android.widget.TextView>(R.id.textViewTradeGiveSkins).text.isNotEmpty() }
        TradeTestSupport.passTime()
        create.findViewById<View>(R.id.buttonCreateTrade).performClick()
        var sheet: NotEnoughPriceTradeDialog? = null
        waitUntil("the not-enough sheet") {
            sheet = create.supportFragmentManager.fragments.filterIsInstance<NotEnoughPriceTradeDialog>().firstOrNull { it.view != null }
            sheet != null
        }
        sheet!!.requireView().findViewById<View>(R.id.buttonCoins).performClick()
        waitUntil("the coins dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val coinsDialog = ShadowDialog.getLatestDialog()
        val balanceChecks = server.requests().count { it == "POST user/getCoinCount" }
        coinsDialog.dismiss()

        // A rotation recreates the screen; the tap was answered already.
        screen.recreate()
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertSame(coinsDialog, ShadowDialog.getLatestDialog())
        assertEquals(balanceChecks, server.requests().count { it == "POST user/getCoinCount" })
    }
}
