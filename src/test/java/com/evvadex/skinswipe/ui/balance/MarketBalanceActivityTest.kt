package com.evvadex.skinswipe.ui.balance

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.balance.addBalance.WebViewAddMarketBalanceActivity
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

@RunWith(RobolectricTestRunner::class)
class MarketBalanceActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theBalanceAndItsTransactionsShowAndAnAmountOpensThePaymentPage() {
        RoutesTrade.setMarketBalance(server.store(), 12.5)
        RoutesTrade.addTransaction(server.store(), 5.0, "addmoney", "in")
        val activity = Robolectric.buildActivity(
            MarketBalanceActivity::class.java,
            MarketBalanceActivity.createIntent(RuntimeEnvironment.getApplication(), AnalyticsScreen.PUSH)
        ).setup().get()
        val balance = activity.findViewById<TextView>(R.id.textViewMarketBalance)
        waitUntil("the balance") { balance.text.toString() == "$12.50" }

        activity.findViewById<ViewPager>(R.id.viewPagerMarketBalance).currentItem = 1
        waitUntil("the transactions") {
            activity.findViewById<RecyclerView>(R.id.recyclerViewMarketTransactions)?.adapter?.itemCount == 1
        }

        activity.findViewById<ViewPager>(R.id.viewPagerMarketBalance).currentItem = 0
        TradeTestSupport.idle()
        activity.findViewById<EditText>(R.id.editTextMarketBalanceAmount).setText("25")
        TradeTestSupport.passTime()
        activity.findViewById<View>(R.id.buttonAddMarketBalance).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewAddMarketBalanceActivity::class.java.name, next.component?.className)
        assertEquals(25, next.getIntExtra(" com.evvadex.skinswipe.extras.amount", 0))
    }

    @Test
    fun thePaymentPageLoadsAndItsSuccessPageLeadsToTheMainScreen() {
        val activity = Robolectric.buildActivity(
            WebViewAddMarketBalanceActivity::class.java,
            WebViewAddMarketBalanceActivity.createIntent(RuntimeEnvironment.getApplication(), 25, Screen.BALANCE)
        ).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        waitUntil("the payment page") { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/payments/pay?amount=25"))

        shadowOf(webView).webViewClient.onPageFinished(webView, server.url() + "/payments/success")
        assertEquals(
            "com.evvadex.skinswipe.ui.main.MainActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
