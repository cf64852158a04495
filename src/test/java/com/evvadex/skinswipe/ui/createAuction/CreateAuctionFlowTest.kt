package com.evvadex.skinswipe.ui.createAuction

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionActivity
import com.evvadex.skinswipe.ui.createAuction.give.AuctionGiveItemsActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new auction: pick own skins -> auction settings -> publish (paid without premium) through the Steam trade page. */
@RunWith(RobolectricTestRunner::class)
class CreateAuctionFlowTest {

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

    private fun openSettings(): CreateAuctionActivity {
        val give = start(AuctionGiveItemsActivity::class.java,
            AuctionGiveItemsActivity.newIntent(RuntimeEnvironment.getApplication(), StubStore.MY_STEAM_ID))
        UserSteps.pickFirstSkin(give, R.id.recyclerViewGiveItems, R.id.bottomSheetSkins)
        var next: Intent? = null
        waitUntil("the auction settings") { shadowOf(give).nextStartedActivity?.also { next = it } != null }
        assertEquals(CreateAuctionActivity::class.java.name, next!!.component?.className)
        val create = start(CreateAuctionActivity::class.java, next!!)
        waitUntil("the picked skin") { (create.findViewById<RecyclerView>(R.id.recyclerViewCreateAuction).adapter?.itemCount ?: 0) > 0 }
        return create
    }

    @Test
    fun anAuctionPaidWithCoinsIsPublished() {
        server.store().setCoins(100)
        (Balance.Companion).update(Balance().apply { coinCount = 100 })
        val before = server.store().auctions().size
        val create = openSettings()

        // The publish button ignores taps within half a second of the last one (clock start included).
        AppLaunch.click(create.findViewById(R.id.buttonCreateAuction))
        UserSteps.payWithCoins()
        UserSteps.coinsQuestion()
        UserSteps.answerYes()

        // The auction's trade link comes from the Steam trade-offer page in the hidden WebView.
        UserSteps.steamAnswersTradeUrl(create)

        waitUntil("the auction") { server.store().auctions().size > before }
        val auction = server.store().auctions().last()
        assertEquals(StubStore.MY_STEAM_ID, auction.get("steamId").asString)
        assertEquals("open", auction.get("status").asString)
        assertEquals(90, server.store().coins)
        // The success sheet follows once the profile is reloaded.
        waitUntil("the success sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonCreateAuctionContinue) != null }
    }

    @Test
    fun withTooFewCoinsNoAuctionIsPublished() {
        server.store().setCoins(9)
        (Balance.Companion).update(Balance().apply { coinCount = 9 })
        val before = server.store().auctions().size
        val create = openSettings()
        AppLaunch.click(create.findViewById(R.id.buttonCreateAuction))
        UserSteps.payWithCoins()
        assertEquals(create.getString(R.string.offer_trade_not_enough_coins), UserSteps.coinsQuestion())
        assertEquals(before, server.store().auctions().size)
        assertEquals(9, server.store().coins)
    }

    @Test
    fun auctionConditionsNeedPremium() {
        val create = openSettings()
        create.findViewById<View>(R.id.layoutBetPrice).performClick()
        waitUntil("the premium sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonNeedPremium) != null }
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
