package com.evvadex.skinswipe.ui.skin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesActivity
import com.evvadex.skinswipe.ui.marketTrades.all.AllTradesFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Withdraw button of a market trade's skin: the push to withdraw virtual items opens the market
 * trades from the main screen; a virtual skin of a trade is withdrawn into the cart.
 */
@RunWith(RobolectricTestRunner::class)
class MarketWithdrawTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** The push is tapped: the main screen opens the market trades, shown on the tab of all trades. */
    private fun openMarketTrades(): Pair<MarketTradesActivity, RecyclerView> {
        val main = UserSteps.tapPush("com.evvadex.skinswipe.actions.withdraw_virtual_items")
        // The main screen follows the push once the user's profile is in.
        val trades = UserSteps.next<MarketTradesActivity>(main, "the push followed")
        trades.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        val list = trades.supportFragmentManager.fragments.filterIsInstance<AllTradesFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewMarketTrades)
        AppLaunch.waitUntil("the market trades") { list.adapter?.itemCount == 3 }
        return trades to list
    }

    /** The skin screen of the trade in row [index] of the list. */
    private fun openSkin(trades: MarketTradesActivity, list: RecyclerView, index: Int): SkinInfoActivity {
        AppLaunch.rows(list)[index].findViewById<View>(R.id.textViewMarketTradeSkins).performClick()
        val skin = AppLaunch.openNext(trades) as SkinInfoActivity
        AppLaunch.waitUntil("the skin") { skin.findViewById<TextView>(R.id.textViewSkinName).text.isNotEmpty() }
        return skin
    }

    @Test
    fun theVirtualSkinsOfMarketTradesAreWithdrawnIntoTheCartAndASkinInSteamHasNoWithdraw() {
        // Two virtual purchases from the bot (Alex's and Maria's first skins) and one in Steam.
        RoutesTrade.setVirtual(server.store(), RoutesTrade.addMarketTrade(server.store(), "wait", "bot", StubStore.MY_STEAM_ID, StubStore.ALEX_STEAM_ID))
        RoutesTrade.setVirtual(server.store(), RoutesTrade.addMarketTrade(server.store(), "wait", "bot", StubStore.MY_STEAM_ID, StubStore.MARIA_STEAM_ID))
        RoutesTrade.addMarketTrade(server.store(), "wait", "bot", StubStore.MY_STEAM_ID, StubStore.MY_STEAM_ID)
        val (trades, list) = openMarketTrades()

        var cart: MainActivity? = null
        for (index in 0..1) {
            val skin = openSkin(trades, list, index)
            val withdraw = skin.findViewById<View>(R.id.buttonSkinMarketWithdraw)
            assertTrue(withdraw.isShown)
            AppLaunch.click(withdraw)
            cart = AppLaunch.openNext(skin) as MainActivity
        }
        AppLaunch.waitUntil("the cart") { cart!!.findViewById<RecyclerView>(R.id.recyclerViewCart)?.adapter?.itemCount == 2 }
        assertEquals(listOf("M4A4 | Desolate Space (Field-Tested)", "Desert Eagle | Blaze (Factory New)"),
            DatabaseStorage(app, Gson()).getMarketTakenSkins().map { it.name })

        assertFalse(openSkin(trades, list, 2).findViewById<View>(R.id.buttonSkinMarketWithdraw).isShown)
    }
}
