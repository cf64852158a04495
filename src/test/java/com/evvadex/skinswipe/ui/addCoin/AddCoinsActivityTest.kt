package com.evvadex.skinswipe.ui.addCoin

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.views.StateViewFlipper.State
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCoinsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun shopShowsTheBalanceAndTheQuestsBannerButNoPacksWithoutGooglePlay() {
        server.store().setCoins(120)
        val intent = AddCoinsActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AddCoinsActivity::class.java, intent).setup().get()

        val coins = activity.findViewById<TextView>(R.id.textCoinCount)
        val banner = activity.findViewById<View>(R.id.layoutQuestsBanner)
        val flipper = activity.findViewById<StateViewFlipper>(R.id.stateViewFlipper)
        waitFor { coins.text == "120" && banner.visibility == View.VISIBLE && flipper.state == State.ERROR }
        // the daily, weekly and monthly quests are all still open
        assertEquals("3", activity.findViewById<TextView>(R.id.textQuestsCount).text.toString())
    }

    @Test
    fun buyWithoutAPackAsksToPickOne() {
        val intent = AddCoinsActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AddCoinsActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.buttonBuy).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("javaClass") is PaymentDialogFragment }
        assertEquals(emptyList<String>(), server.requests().filter { it.contains("purchaseAndroid") })
    }
}
