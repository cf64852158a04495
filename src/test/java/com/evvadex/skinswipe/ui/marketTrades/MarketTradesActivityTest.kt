package com.evvadex.skinswipe.ui.marketTrades

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarketTradesActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anOfferTheMarketSentIsAcceptedAndMovesToTheHistory() {
        val id = RoutesTrade.addMarketTrade(server.store(), "sent", "bot", StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        val activity = Robolectric.buildActivity(
            MarketTradesActivity::class.java,
            MarketTradesActivity.createIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        val allList = { (pager.adapter as MarketTradesFragmentAdapter).getFragment(0).requireView() }
        waitUntil("the open trade") {
            allList().findViewById<RecyclerView>(R.id.recyclerViewMarketTrades).adapter?.itemCount == 1
        }
        val list = allList().findViewById<RecyclerView>(R.id.recyclerViewMarketTrades)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("Offer sent: accept it", row.findViewById<TextView>(R.id.textViewMarketTradeStatus).text.toString())

        row.findViewById<View>(R.id.buttonMarketTradeApply).performClick()
        waitUntil("the accepted offer") { RoutesTrade.marketTradeStatus(server.store(), id) == "done" }
        waitUntil("the lists loaded again") {
            allList().findViewById<RecyclerView>(R.id.recyclerViewMarketTrades).adapter?.itemCount == 0
        }
        pager.currentItem = 2
        val history = (pager.adapter as MarketTradesFragmentAdapter).getFragment(2).requireView()
        waitUntil("the history") { history.findViewById<RecyclerView>(R.id.recyclerViewMarketTrades).adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.textViewMarketTradesApplyInfo).visibility)
    }
}
