package com.evvadex.skinswipe.ui.balance.transactions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market balance's transactions, reached from the main screen's cart and its checkout, and their detail. */
@RunWith(RobolectricTestRunner::class)
class TransactionSignTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    @Test
    fun theListSignsAPurchaseAsPaidAndASaleAsGotLikeTheirDetail() {
        // A purchase from the bot, a sale to Maria and a top-up; the list shows the newest first.
        val bought = RoutesTrade.addMarketTrade(server.store(), "done", "bot", StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID)
        RoutesTrade.addTransaction(server.store(), 11.0, "marketbot", "in", bought)
        val sold = RoutesTrade.addMarketTrade(server.store(), "done", StubStore.MY_STEAM_ID, StubStore.MARIA_STEAM_ID, StubStore.MY_STEAM_ID)
        RoutesTrade.addTransaction(server.store(), 12.5, "marketp2ptrade", "out", sold)
        RoutesTrade.addTransaction(server.store(), 5.0, "addmoney", "in")

        val main = UserSteps.mainScreen()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigationNews
        main.findViewById<View>(R.id.buttonCartBuy).performClick()
        val buy = AppLaunch.openNext(main)!!
        AppLaunch.click(buy.findViewById(R.id.buttonBalance))
        val balance = AppLaunch.openNext(buy) as MarketBalanceActivity
        balance.findViewById<TabLayout>(R.id.tabLayoutMarketBalance).getTabAt(1)!!.select()
        val list = balance.findViewById<RecyclerView>(R.id.recyclerViewMarketTransactions)
        AppLaunch.waitUntil("the transactions") { list.adapter?.itemCount == 3 }
        fun amount(row: Int) = AppLaunch.rows(list)[row].findViewById<TextView>(R.id.textViewMarketTransactionAmount).text.toString()
        assertEquals(listOf("+$5.00", "+$12.50", "-$11.00"), (0..2).map { amount(it) })

        for ((row, detail) in listOf(1 to "You got $12.50", 2 to "You paid $11.00")) {
            AppLaunch.rows(list)[row].performClick()
            val opened = AppLaunch.openNext(balance)!!
            val text = opened.findViewById<TextView>(R.id.transactionAmountTextView)
            AppLaunch.waitUntil("the detail of row $row") { text.text.isNotEmpty() }
            assertEquals(detail, text.text.toString())
        }
    }
}
