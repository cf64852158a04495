package com.evvadex.skinswipe.ui.auction

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.auction.createBet.giveItems.BetGiveItemsActivity
import com.evvadex.skinswipe.ui.auction.createBet.offerBet.CreateBetActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A bet on someone's auction: auction screen -> pick own skins -> offer the bet (paid without premium). */
@RunWith(RobolectricTestRunner::class)
class BetFlowTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun <A : Activity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().visible().get()

    private fun alexAuction() = server.store().auctions().first { it.get("steamId").asString == StubStore.ALEX_STEAM_ID }

    private fun nextStarted(activity: Activity, what: String): Intent {
        var next: Intent? = null
        waitUntil(what) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private lateinit var detail: AuctionActivity

    /** Opens Alex's auction, starts a bet, picks the first skin and reaches the bet offer. */
    private fun openBetOffer(): CreateBetActivity {
        detail = start(AuctionActivity::class.java,
            AuctionActivity.createIntent(RuntimeEnvironment.getApplication(), alexAuction().get("_id").asString))
        waitUntil("the open auction") { detail.findViewById<View>(R.id.buttonAuction).isEnabled }
        detail.findViewById<View>(R.id.buttonAuction).performClick()
        val toGive = nextStarted(detail, "the skin picker")
        assertEquals(BetGiveItemsActivity::class.java.name, toGive.component?.className)

        val give = start(BetGiveItemsActivity::class.java, toGive)
        val grid = give.findViewById<RecyclerView>(R.id.recyclerViewGiveItems)
        waitUntil("the skins") { (grid.adapter?.itemCount ?: 0) > 0 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.skinInfoViewTrade).performClick()
        waitUntil("the picked skin") { give.findViewById<View>(R.id.bottomSheetSkins).visibility == View.VISIBLE }
        give.findViewById<View>(R.id.buttonContinue).performClick()
        val toOffer = nextStarted(give, "the bet offer")
        assertEquals(CreateBetActivity::class.java.name, toOffer.component?.className)

        val offer = start(CreateBetActivity::class.java, toOffer)
        waitUntil("the auction and the picked skin") {
            offer.findViewById<TextView>(R.id.textViewAuctionName).text.isNotEmpty() &&
                (offer.findViewById<RecyclerView>(R.id.recyclerViewBetSkins).adapter?.itemCount ?: 0) == 1
        }
        return offer
    }

    /** Place the bet, answer the paid-action sheet with coins and the coin question with yes. */
    private fun betWithCoins(offer: CreateBetActivity) {
        offer.findViewById<View>(R.id.buttonCreateBet).performClick()
        waitUntil("the paid action sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonPaidActionCoins) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPaidActionCoins).performClick()
        waitUntil("the coins question") { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aBetPaidWithCoinsIsAddedToTheAuction() {
        server.store().setCoins(100)
        (Balance.Companion).update(Balance().apply { coinCount = 100 })
        val before = alexAuction().getAsJsonArray("bets").size()
        val offer = openBetOffer()
        betWithCoins(offer)

        waitUntil("the bet") { alexAuction().getAsJsonArray("bets").size() > before }
        val bet = alexAuction().getAsJsonArray("bets").last().asJsonObject
        assertEquals(StubStore.MY_STEAM_ID, bet.get("steamId").asString)
        assertEquals(90, server.store().coins)
        waitUntil("the offer closes") { offer.isFinishing }
    }

    @Test
    fun withoutCoinsNoBetIsPlacedAndTheCoinShopIsOffered() {
        val before = alexAuction().getAsJsonArray("bets").size()
        val offer = openBetOffer()
        betWithCoins(offer)

        assertEquals(AddCoinsActivity::class.java.name, nextStarted(offer, "the coin shop").component?.className)
        assertEquals(before, alexAuction().getAsJsonArray("bets").size())
        assertTrue(server.requests().none { it.contains("createTrade") })
    }

    @Test
    fun aBetTheServerFindsTooFewCoinsForIsRefused() {
        server.store().setCoins(5)
        // the balance the app kept from its last sync is out of date
        (Balance.Companion).update(Balance().apply { coinCount = 100 })
        val offer = openBetOffer()
        betWithCoins(offer)

        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "not enough coins" }
        assertEquals(0, alexAuction().getAsJsonArray("bets").size())
        assertEquals(5, server.store().coins)
        assertTrue(!offer.isFinishing)
    }
}
