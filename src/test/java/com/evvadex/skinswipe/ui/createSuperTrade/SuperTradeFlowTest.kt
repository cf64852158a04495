package com.evvadex.skinswipe.ui.createSuperTrade

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.createSuperTrade.give.SuperTradeGiveItemsActivity
import com.evvadex.skinswipe.ui.createSuperTrade.superTrade.CreateSuperTradeActivity
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.NotEnoughPriceTradeDialog
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.PaidActionDialog
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SuperTradeFlowTest {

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

    private fun pickFirstAndContinue(activity: Activity, gridId: Int, sheetId: Int): Intent {
        val grid = activity.findViewById<RecyclerView>(gridId)
        waitUntil("the skins") { (grid.adapter?.itemCount ?: 0) > 0 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.skinInfoViewTrade).performClick()
        waitUntil("the picked skin") { activity.findViewById<View>(sheetId).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        var next: Intent? = null
        waitUntil("the next step") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun aSuperTradePaidWithCoinsIsCreatedForEveryone() {
        // The coin balance the app keeps after its last sync.
        server.store().setCoins(100)
        (Balance.Companion).update(Balance().apply { coinCount = 100 })
        val before = server.store().trades().size
        val take = start(SuperTradeTakeItemsActivity::class.java,
            SuperTradeTakeItemsActivity.createIntent(RuntimeEnvironment.getApplication()))
        val toGive = pickFirstAndContinue(take, R.id.recyclerViewTakeItems, R.id.bottomSheetSkins)
        assertEquals(SuperTradeGiveItemsActivity::class.java.name, toGive.component?.className)
        val give = start(SuperTradeGiveItemsActivity::class.java, toGive)
        val toCreate = pickFirstAndContinue(give, R.id.recyclerViewGiveItems, R.id.bottomSheetTrade)
        assertEquals(CreateSuperTradeActivity::class.java.name, toCreate.component?.className)
        val create = start(CreateSuperTradeActivity::class.java, toCreate)
        waitUntil("both sides") { create.findViewById<android.widget.TextView>(R.id.textViewGivenSkins).text.isNotEmpty() }

        // Without premium the unbalanced super trade is offered for coins, from the sheet of the
        // side that is short.
        create.findViewById<View>(R.id.buttonCreateSuperTrade).performClick()
        var sheet: androidx.fragment.app.Fragment? = null
        waitUntil("the paid action sheet") {
            create.supportFragmentManager.fragments.firstOrNull { it is PaidActionDialog || it is NotEnoughPriceTradeDialog }
                ?.also { sheet = it } != null
        }
        val coins = if (sheet is PaidActionDialog) R.id.buttonPaidActionCoins else R.id.buttonCoins
        sheet!!.requireView().findViewById<View>(coins).performClick()
        waitUntil("the coins question") { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val webView = create.findViewById<WebView>(R.id.webView)
        waitUntil("the trade URL page") { shadowOf(webView).lastLoadedUrl != null && shadowOf(webView).webViewClient != null }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl + "#trade_offer_access_url")
        shadowOf(webView).lastEvaluatedJavascriptCallback
            .onReceiveValue("\"https://steamcommunity.com/tradeoffer/new/?partner=1&token=Ab1\"")

        waitUntil("the super trade") { server.store().trades().size > before }
        val trade = server.store().trades().last()
        assertTrue(trade.get("autoTrade").asBoolean)
        assertEquals(StubStore.MY_STEAM_ID, trade.get("steamId").asString)
        assertEquals("all users", trade.get("steamIdPartner").asString)
    }
}
