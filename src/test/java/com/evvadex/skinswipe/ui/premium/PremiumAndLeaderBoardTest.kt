package com.evvadex.skinswipe.ui.premium

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.activities.LeaderBoardActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
import com.evvadex.skinswipe.ui.trade.TradeTestSupport.waitUntil
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumAndLeaderBoardTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        TradeTestSupport.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun recyclerIn(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { recyclerIn(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun theLeaderBoardListsThePlayers() {
        val screen = Robolectric.buildActivity(LeaderBoardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LeaderBoardActivity::class.java)).setup().visible().get()
        assertNull(screen.supportActionBar)
        val list = recyclerIn(screen.window.decorView)!!
        waitUntil("the players") { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(server.requests().contains("GET user/leaderboard"))
    }

    @Test
    fun retryingTheLeaderBoardListsEachPlayerOnce() {
        val screen = Robolectric.buildActivity(LeaderBoardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LeaderBoardActivity::class.java)).setup().visible().get()
        val list = recyclerIn(screen.window.decorView)!!
        waitUntil("the players") { (list.adapter?.itemCount ?: 0) > 0 }
        val players = list.adapter!!.itemCount
        (UserSteps.withText(screen.window.decorView, screen.getString(R.string.binding_retry))!!.parent as View).performClick()
        waitUntil("the second answer") {
            server.requests().count { it == "GET user/leaderboard" } == 2 && screen.progressView.parent == null
        }
        assertEquals(players, list.adapter!!.itemCount)
    }

    @Test
    fun withoutGooglePlayTheTrialCannotBeBought() {
        val screen = Robolectric.buildActivity(PremiumTrialActivity::class.java,
            PremiumTrialActivity.createIntent(RuntimeEnvironment.getApplication(), AnalyticsScreen.MAIN)).setup().visible().get()
        // The offers come from Google Play, which is absent: the screen shows its error state.
        waitUntil("the offers' answer") {
            screen.findViewById<StateViewFlipper>(R.id.stateViewFlipper).state == StateViewFlipper.State.ERROR
        }
        TradeTestSupport.passTime()
        screen.findViewById<View>(R.id.buttonTryTrial).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.premium_buy_unavailable), ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests().none { it.contains("purchase", ignoreCase = true) || it.contains("subscri", ignoreCase = true) })
    }
}
