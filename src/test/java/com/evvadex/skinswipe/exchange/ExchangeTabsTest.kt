package com.evvadex.skinswipe.exchange

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ScreenTestSupport
import com.evvadex.skinswipe.ScreenTestSupport.add
import com.evvadex.skinswipe.ScreenTestSupport.host
import com.evvadex.skinswipe.ScreenTestSupport.waitUntil
import com.evvadex.skinswipe.auction.state.AuctionListType
import com.evvadex.skinswipe.auction.state.AuctionsFragment
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.trades.SkinPagerAdapter
import com.evvadex.skinswipe.trades.TradesFragment
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trades and auctions tabs list what the server holds and open the one tapped. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTabsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        ScreenTestSupport.signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    /** The first row of the list that has a view with this id. */
    private fun firstRow(list: RecyclerView, id: Int): View? {
        for (i in 0 until list.childCount) list.getChildAt(i).findViewById<View>(id)?.let { return it }
        return null
    }

    @Test
    fun tradesTabListsATradeOfferedToTheUserAndOpensIt() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        val activity = host()
        val fragment = add(activity, TradesFragment.createInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewTrades)
        waitUntil("the trade row") { firstRow(list, R.id.layoutTrade) != null }
        assertTrue(server.requests().any { it.startsWith("POST trade/v3/getTrades") })

        firstRow(list, R.id.layoutTrade)!!.performClick()
        waitUntil("the trade screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TradeActivity::class.java.name, started.component!!.className)
        assertEquals(tradeId, started.getStringExtra("com.evvadex.skinswipe.extras.trade_id"))
    }

    @Test
    fun aTradeWithoutTheAutoTradeFlagShowsEachSidesSkinsUnderItsOwner() {
        val tradeId = RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        server.store().trades().first { it.get("_id").asString == tradeId }.remove("autoTrade")
        val fragment = add(host(), TradesFragment.createInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewTrades)
        waitUntil("the trade row") { firstRow(list, R.id.layoutTrade) != null }

        val row = firstRow(list, R.id.layoutTrade)!!
        assertEquals("Tester", row.findViewById<TextView>(R.id.textViewUserName).text.toString())
        assertEquals("Alex", row.findViewById<TextView>(R.id.textViewPartnerName).text.toString())
        val give = (row.findViewById<ViewPager>(R.id.viewPagerGiveItems).adapter as SkinPagerAdapter).skins
        val take = (row.findViewById<ViewPager>(R.id.viewPagerTakeItems).adapter as SkinPagerAdapter).skins
        assertEquals(listOf("AK-47 | Redline (Field-Tested)"), give.map { it.name })
        assertEquals(listOf("M4A4 | Desolate Space (Field-Tested)"), take.map { it.name })
    }

    @Test
    fun auctionsTabListsTheOpenAuctionAndOpensIt() {
        val auctionId = server.store().auctions().first().get("_id").asString
        val activity = host()
        val fragment = add(activity, AuctionsFragment.newInstance(AuctionListType.ALL_AUCTIONS))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewAuctions)
        waitUntil("the auction row") { firstRow(list, R.id.layoutAuction) != null }
        assertTrue(server.requests().contains("POST auction/list"))

        firstRow(list, R.id.layoutAuction)!!.performClick()
        waitUntil("the auction screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AuctionActivity::class.java.name, started.component!!.className)
        assertEquals(auctionId, started.getStringExtra("com.evvadex.skinswipe.extras.auction_id"))
    }

    @Test
    fun aFailedTradesRequestShowsTheErrorStateAndRetryLoadsTheList() {
        RoutesTrade.addTrade(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID)
        server.failNext("trade/v3/getTrades", 500, 1, "server down")
        val fragment = add(host(), TradesFragment.createInstance())
        val flipper = fragment.requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperTrades)
        waitUntil("the error state") { flipper.state == StateViewFlipper.State.ERROR }

        flipper.findViewById<View>(R.id.buttonErrorRetry).performClick()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewTrades)
        waitUntil("the trade row") { firstRow(list, R.id.layoutTrade) != null }
        assertEquals(StateViewFlipper.State.DATA, flipper.state)
    }

    @Test
    fun theExchangeScreenOpensOnTheTradesPageAndLinksToTheUsersSteamProfile() {
        val activity = host()
        val fragment = add(activity, ExchangeFragment.newInstance())
        waitUntil("the trades page") { fragment.childFragmentManager.findFragmentById(R.id.containerExchange) is TradesFragment }

        fragment.requireView().findViewById<View>(R.id.buttonSteamProfile).performClick()
        waitUntil("the steam profile") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://steamcommunity.com/profiles/${StubStore.MY_STEAM_ID}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
