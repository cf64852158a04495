package com.evvadex.skinswipe.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trades and auctions tabs of the main screen: how old their items are, and their ad rows. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    /** The age shown in the first row of [listId] that shows one ([dateId]). */
    private fun age(list: RecyclerView, dateId: Int): String {
        var age = ""
        AppLaunch.waitUntil("a row with its age") {
            age = AppLaunch.texts(list, dateId).firstOrNull { it.isNotEmpty() }.orEmpty()
            age.isNotEmpty()
        }
        return age
    }

    @Test
    fun aTradeAndAnAuctionMadeJustNowAreAMinuteOld() {
        val main = UserSteps.mainScreen()
        assertEquals("1 min. ago", age(main.findViewById(R.id.recyclerViewTrades), R.id.textViewTradeStartDate))
        UserSteps.tab(main, R.id.navigationAuctions)
        assertEquals("1 min. ago", age(main.findViewById(R.id.recyclerViewAuctions), R.id.textViewAuctionStartDate))
    }

    @Test
    fun openingTheTabsReadsTheAdRewardWithoutPayingIt() {
        server.store().setRewardCoins(5)
        server.store().setCoins(20)
        val main = UserSteps.mainScreen()
        UserSteps.tab(main, R.id.navigationAuctions)
        UserSteps.tab(main, R.id.navigationTrades)
        AppLaunch.waitUntil("both tabs' ad rows") { server.requests().count { it == "GET advertisement/reward/userA" } >= 2 }
        assertEquals(20, server.store().coins)
        assertEquals(0, server.store().fireCoins)
    }
}
