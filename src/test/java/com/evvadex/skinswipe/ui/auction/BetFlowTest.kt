package com.evvadex.skinswipe.ui.auction

import android.view.View
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.main.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A bet on someone's auction: auction screen -> pick own skins -> offer the bet (paid without premium). */
@RunWith(RobolectricTestRunner::class)
class BetFlowTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    private fun alexAuction() = server.store().auctions().first { it.get("steamId").asString == StubStore.ALEX_STEAM_ID }

    @Test
    fun aBetTheServerFindsTooFewCoinsForIsRefused() {
        server.store().setCoins(100)
        val offer = UserSteps.offerBet(UserSteps.openAuction("Alex"))
        // the coins are spent elsewhere after the app read its balance
        server.store().setCoins(5)
        offer.findViewById<View>(R.id.buttonCreateBet).performClick()
        UserSteps.payWithCoins()
        UserSteps.coinsQuestion()
        UserSteps.answerYes()

        AppLaunch.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "not enough coins" }
        assertEquals(0, alexAuction().getAsJsonArray("bets").size())
        assertEquals(5, server.store().coins)
        assertFalse(offer.isFinishing)
    }
}
