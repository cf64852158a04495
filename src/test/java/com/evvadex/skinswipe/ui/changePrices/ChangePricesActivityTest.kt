package com.evvadex.skinswipe.ui.changePrices

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesMarket
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePricesActivityTest {

    private lateinit var server: StubServer
    private lateinit var assetId: String

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
        assetId = RoutesMarket.putOnSale(server.store(), 0, 1250)
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen and types a price into the row of the skin on sale. */
    private fun openAndType(price: String): ChangePricesActivity {
        val activity = Robolectric.buildActivity(ChangePricesActivity::class.java, ChangePricesActivity.newIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        waitUntil("the skin on sale") { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val priceInput = list.getChildAt(0).findViewById<EditText>(R.id.editTextOnSalePrice)
        assertEquals("12.50", priceInput.text.toString())
        priceInput.setText(price)
        return activity
    }

    @Test
    fun newPricesAreSavedOnTheMarketOnceTheSteamApiKeyIsRead() {
        val activity = openAndType("15.40")
        activity.findViewById<View>(R.id.buttonChangePrices).performClick()

        // The user has no Steam Web API key yet: it is read on the Steam key page.
        waitUntil("the API key sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonNeedApiKeyAccept).performClick()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView)
        waitUntil("the Steam key page") { page.lastLoadedUrl != null && page.webViewClient != null }
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        page.lastEvaluatedJavascriptCallback.onReceiveValue("\"Key: ABCDEF0123456789\"")

        waitUntil("the saved prices") { activity.isFinishing }
        assertEquals(1540, RoutesMarket.salePrice(server.store(), assetId))
        assertEquals(listOf("POST user/apiKey", "POST market/sell"),
            server.requests().filter { it == "POST user/apiKey" || it == "POST market/sell" })
    }

    @Test
    fun theTotalOfTheSkinsOnSaleShowsOnOpen() {
        RoutesMarket.putOnSale(server.store(), 1, 480)
        val activity = Robolectric.buildActivity(ChangePricesActivity::class.java, ChangePricesActivity.newIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        waitUntil("the skins on sale") { activity.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount == 2 }
        assertEquals("Set prices: $17.3", activity.findViewById<TextView>(R.id.buttonChangePrices).text.toString())
    }

    @Test
    fun aVirtualSkinOnSaleLeavesThePriceOfTheSkinShown() {
        // No virtual resale in the market settings: only the user's own skin is listed, at its price.
        server.answerNext("market/onSale", 200, """{"status":"success","success":true,"result":[
            {"assetid":"virtual1","appid":"730","name":"Virtual skin","skinType":"user","isVirtual":true,"price":{"steam":{"manual":800},"manual":true}},
            {"assetid":"$assetId","appid":"730","name":"Skin on sale","skinType":"user","price":{"steam":{"manual":1250},"manual":true}}]}""")
        openAndType("12.50")
    }

    @Test
    fun aZeroPriceIsRefusedBeforeAnythingIsSold() {
        val activity = openAndType("0")
        activity.findViewById<View>(R.id.buttonChangePrices).performClick()

        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.sell_error_zero) }
        assertFalse(server.requests().contains("POST market/sell"))
        assertEquals(1250, RoutesMarket.salePrice(server.store(), assetId))
    }
}
