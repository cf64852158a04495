package com.evvadex.skinswipe.ui.balance.transactions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The market balance's transactions, reached from the main screen's cart and its checkout, and their detail. */
@RunWith(RobolectricTestRunner::class)
class TransactionSignTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        AppLaunch.storeSession(server)
    }

    @After
    fun tearDown() {
        AppLaunch.finishAll()
        server.stop()
    }

    private fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theListSignsAPurchaseAsPaidAndASaleAsGotLikeTheirDetail() {
        // A purchase from the bot, a sale to Maria and a top-up; the list shows the newest first.
        val bought = RoutesTrade.addMarketTrade(server.store(), "done", "bot", StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        RoutesTrade.addTransaction(server.store(), 11.0, "marketbot", "in", bought)
        val sold = RoutesTrade.addMarketTrade(server.store(), "done", StubStore.MY_STEAM_ID, StubStore.MARIA_STEAM_ID, StubStore.MY_STEAM_ID)
        RoutesTrade.addTransaction(server.store(), 12.5, "marketp2ptrade", "out", sold)
        RoutesTrade.addTransaction(server.store(), 5.0, "addmoney", "in")

        val main = AppLaunch.launch()
        AppLaunch.waitUntil("the tabs") { main.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigationNews
        main.findViewById<View>(R.id.buttonCartBuy).performClick()
        val buy = AppLaunch.openNext(main)!!
        passTime()
        buy.findViewById<View>(R.id.buttonBalance).performClick()
        val balance = AppLaunch.openNext(buy) as MarketBalanceActivity
        balance.findViewById<TabLayout>(R.id.tabLayoutMarketBalance).getTabAt(1)!!.select()
        val list = balance.findViewById<RecyclerView>(R.id.recyclerViewMarketTransactions)
        AppLaunch.waitUntil("the transactions") { list.adapter?.itemCount == 3 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        fun amount(row: Int) = list.getChildAt(row).findViewById<TextView>(R.id.textViewMarketTransactionAmount).text.toString()
        assertEquals(listOf("+$5.00", "+$12.50", "-$11.00"), (0..2).map { amount(it) })

        for ((row, detail) in listOf(1 to "You got $12.50", 2 to "You paid $11.00")) {
            list.getChildAt(row).performClick()
            val opened = AppLaunch.openNext(balance)!!
            val text = opened.findViewById<TextView>(R.id.transactionAmountTextView)
            AppLaunch.waitUntil("the detail of row $row") { text.text.isNotEmpty() }
            assertEquals(detail, text.text.toString())
        }
    }
}
