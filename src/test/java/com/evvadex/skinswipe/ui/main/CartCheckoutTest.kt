package com.evvadex.skinswipe.ui.main

import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.stubserver.RoutesMarket
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.balance.addBalance.WebViewAddMarketBalanceActivity
import com.evvadex.skinswipe.ui.buy.BuyActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The market tab's cart and its buy button: the checkout (BuyActivity) and the cart shown again after it. */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private lateinit var storage: DatabaseStorage

    @Before
    fun setUp() {
        // Two of Alex's skins on the market are in the cart ($11.00 and $3.10).
        storage = DatabaseStorage(RuntimeEnvironment.getApplication(), Gson())
        cartSkin(0, "M4A4 | Desolate Space (Field-Tested)", 1100)
        cartSkin(1, "USP-S | Cortex (Minimal Wear)", 310)
    }

    private fun cartSkin(index: Int, name: String, cents: Int) {
        val assetId = RoutesTrade.assetId(server.store(), StubStore.ALEX_STEAM_ID, index)
        storage.addMarketTakenSkin(Gson().fromJson(
            """{"assetid":"$assetId","appid":"730","name":"$name","skinType":"user","price":{"steam":{"safe":$cents}}}""",
            Skin::class.java
        ))
    }

    /** The main screen's market tab, its cart listed. */
    private fun openCart(): MainActivity {
        val main = UserSteps.mainScreen()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigationNews
        AppLaunch.waitUntil("the cart") { main.findViewById<RecyclerView>(R.id.recyclerViewCart)?.adapter?.itemCount == 2 }
        return main
    }

    /** The cart's buy button, then the checkout's buy button past the attention sheet. */
    private fun checkOut(main: MainActivity, balance: String): BuyActivity {
        main.findViewById<View>(R.id.buttonCartBuy).performClick()
        val buy = AppLaunch.openNext(main) as BuyActivity
        AppLaunch.waitUntil("the balance") { buy.findViewById<TextView>(R.id.textViewFirstText).text.toString() == balance }
        AppLaunch.click(buy.findViewById(R.id.buttonBuyExchange))
        AppLaunch.waitUntil("the attention sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.market_buy_attention_ok_button).performClick()
        return buy
    }

    @Test
    fun theCartsBuyButtonPaysTheCartFromTheBalanceAndTheCartIsEmptyAfterwards() {
        RoutesTrade.setMarketBalance(server.store(), 20.0)
        val main = openCart()
        val buy = checkOut(main, "20.0")

        AppLaunch.waitUntil("the purchase") { RoutesMarket.buyTrades(server.store()).isNotEmpty() }
        val trade = RoutesMarket.buyTrades(server.store()).single()
        assertEquals(StubStore.ALEX_STEAM_ID, trade.get("seller").asString)
        assertEquals(2, trade.getAsJsonArray("itemsPartner").size())
        assertEquals(5.9, RoutesMarket.marketBalance(server.store()), 0.001)

        sendSteamOffer(buy, trade.get("tradeUrl").asString)
        AppLaunch.waitUntil("the finished checkout") { buy.isFinishing }
        assertTrue(storage.getMarketTakenSkins().isEmpty())
        assertEquals(2, main.findViewById<RecyclerView>(R.id.recyclerViewCart).adapter?.itemCount)
        // Android hands the checkout's result back to the main screen: the cart is shown again, empty.
        shadowOf(main).receiveResult(buy.intent, shadowOf(buy).resultCode, shadowOf(buy).resultIntent)
        assertEquals(0, main.findViewById<RecyclerView>(R.id.recyclerViewCart).adapter?.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.textViewCartEmpty).visibility)
    }

    @Test
    fun aBalanceShortOfTheCartLeadsToTheTopUpOfWhatIsMissing() {
        RoutesTrade.setMarketBalance(server.store(), 5.0)
        val main = openCart()
        val buy = checkOut(main, "5.0")

        AppLaunch.waitUntil("the balance sheet") {
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonErrorBalanceAddBalance) != null
        }
        AppLaunch.click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonErrorBalanceAddBalance))
        val topUp = shadowOf(buy).nextStartedActivity
        assertEquals(WebViewAddMarketBalanceActivity::class.java.name, topUp.component?.className)
        // $14.10 less the $5.00 there: $10 in whole dollars.
        assertEquals(10, topUp.getIntExtra(" com.evvadex.skinswipe.extras.amount", 0))
        assertFalse(server.requests().any { it.startsWith("POST market/buy") })
        assertEquals(2, storage.getMarketTakenSkins().size)
    }

    /** The Steam offer to the seller in the checkout's page: every script of the offer page succeeds. */
    private fun sendSteamOffer(buy: BuyActivity, tradeUrl: String) {
        val webView = buy.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView)
        AppLaunch.waitUntil("the Steam offer page") { page.lastLoadedUrl == tradeUrl && page.webViewClient != null }
        var answered: ValueCallback<String>? = null
        var scripts = 0
        fun answerScripts(count: Int, message: String) = AppLaunch.waitUntil("$count page scripts") {
            val callback = page.lastEvaluatedJavascriptCallback
            if (callback != null && callback !== answered) {
                answered = callback
                scripts++
                callback.onReceiveValue("\"{\"status\":\"success\",\"message\":\"$message\"}\"")
            }
            scripts == count
        }
        page.webViewClient.onPageFinished(webView, tradeUrl)
        answerScripts(6, "ok")
        page.webViewClient.onPageFinished(webView, "https://steamcommunity.com/id/tester/tradeoffers/sent/")
        answerScripts(7, "5551234")
    }
}
