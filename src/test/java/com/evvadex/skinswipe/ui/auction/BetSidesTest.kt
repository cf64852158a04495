package com.evvadex.skinswipe.ui.auction

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesTrade
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.auction.bet.BetActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.main.UserSteps.next
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A bet opened from its auction reads from the viewer's side: "You get" over what the viewer gets. */
@RunWith(RobolectricTestRunner::class)
class BetSidesTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    /** Main screen -> auctions tab -> the auction of [owner] -> the skin of its first bet. */
    private fun openBet(owner: String): BetActivity {
        val auction = UserSteps.openAuction(owner)
        val row = AppLaunch.row(auction.findViewById(R.id.recyclerViewBets), 0)
        AppLaunch.row(row.findViewById(R.id.recyclerViewBet), 0).findViewById<View>(R.id.skinInfoView).performClick()
        val bet = next<BetActivity>(auction, "the bet screen")
        AppLaunch.waitUntil("the bet's sides") { bet.findViewById<TextView>(R.id.textViewTakenSkins).text.isNotEmpty() }
        return bet
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun skins(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun myBetOnAlexsAuctionGetsHisSkinAndLeavesTheAnswerToHim() {
        val auctionId = server.store().auctions().single().get("_id").asString
        // My first skin ($12.50) for his ($11.00).
        RoutesTrade.addBet(server.store(), auctionId, StubStore.MY_STEAM_ID)
        val bet = openBet("Alex")
        assertEquals("You get 1 skin for \$11.0", text(bet, R.id.textViewTakenSkins))
        assertEquals(1, skins(bet, R.id.recyclerViewTakenSkins))
        assertEquals("You give 1 skin for \$12.5", text(bet, R.id.textViewGivenSkins))
        assertEquals(View.GONE, bet.findViewById<View>(R.id.buttonApply).visibility)
    }

    @Test
    fun alexsBetOnMyAuctionGetsHisSkinAndTheAnswerIsMine() {
        val auctionId = RoutesTrade.addAuction(server.store(), StubStore.MY_STEAM_ID)
        RoutesTrade.addBet(server.store(), auctionId, StubStore.ALEX_STEAM_ID)
        val bet = openBet("Tester")
        assertEquals("You get 1 skin for \$11.0", text(bet, R.id.textViewTakenSkins))
        assertEquals("You give 1 skin for \$12.5", text(bet, R.id.textViewGivenSkins))
        assertEquals(1, skins(bet, R.id.recyclerViewGivenSkins))
        assertEquals(View.VISIBLE, bet.findViewById<View>(R.id.buttonApply).visibility)
        assertEquals(View.VISIBLE, bet.findViewById<View>(R.id.layoutProfitable).visibility)
    }
}
