package com.evvadex.skinswipe.ui.balance.transactions.detail

import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class DetailTransactionActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPurchaseFromTheBotShowsWhatWasPaidAndTheSkinsReceived() {
        val tradeId = RoutesTrade.addMarketTrade(server.store(), "done", "bot", StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        val id = RoutesTrade.addTransaction(server.store(), -11.0, "marketbot", "in", tradeId)
        val activity = Robolectric.buildActivity(
            DetailTransactionActivity::class.java,
            DetailTransactionActivity.createIntent(RuntimeEnvironment.getApplication(), id)
        ).setup().get()
        val info = activity.findViewById<TextView>(R.id.transactionInfoTextView)
        waitUntil("the transaction") { info.text.isNotEmpty() }
        assertEquals("Purchase from the bot $id", info.text.toString())
        assertEquals("You paid $11.00", activity.findViewById<TextView>(R.id.transactionAmountTextView).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewDetailTransactionEndDate).visibility)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerViewDetailTransactionTakeSkins).adapter?.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerViewDetailTransactionGiveSkins).visibility)
    }
}
