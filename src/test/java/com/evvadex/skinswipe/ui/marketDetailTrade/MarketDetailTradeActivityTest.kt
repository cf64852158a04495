package com.evvadex.skinswipe.ui.marketDetailTrade

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketDetailTradeActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPurchaseFromTheBotShowsTheBotItsOfferAndTheSkinsToReceive() {
        val id = RoutesTrade.addMarketTrade(server.store(), "sent", "bot", StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        val activity = Robolectric.buildActivity(
            MarketDetailTradeActivity::class.java,
            MarketDetailTradeActivity.createIntent(RuntimeEnvironment.getApplication(), id)
        ).setup().get()
        val status = activity.findViewById<TextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_STATUS)
        waitUntil("the trade") { status.text.isNotEmpty() }
        assertEquals("The bot sent you an offer: accept it in Steam", status.text.toString())
        assertEquals("Trade $id", activity.findViewById<TextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_NUMBER).text.toString())
        assertEquals("SkinSwipe Bot", activity.findViewById<TextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_BOT_NAME).text.toString())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.RECYCLER_VIEW_ACTIVE_TRADE_TAKE_SKINS).adapter?.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.RECYCLER_VIEW_ACTIVE_TRADE_GIVE_SKINS).visibility)
    }

    @Test
    fun aClosedTradeShowsTheClosedIcon() {
        val id = RoutesTrade.addMarketTrade(server.store(), "close", "bot", StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        val activity = Robolectric.buildActivity(
            MarketDetailTradeActivity::class.java,
            MarketDetailTradeActivity.createIntent(RuntimeEnvironment.getApplication(), id)
        ).setup().get()
        val status = activity.findViewById<TextView>(R.id.TEXT_VIEW_ACTIVE_TRADE_STATUS)
        waitUntil("the trade") { status.text.isNotEmpty() }
        val icon = activity.findViewById<ImageView>(R.id.IMAGE_VIEW_ACTIVE_TRADE_STATUS).drawable
        assertEquals(R.drawable.ic_market_trade_close, shadowOf(icon).createdFromResId)
    }
}
