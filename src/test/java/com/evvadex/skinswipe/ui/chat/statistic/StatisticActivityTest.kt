package com.evvadex.skinswipe.ui.chat.statistic

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.github.mikephil.charting.charts.PieChart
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
class StatisticActivityTest {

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
    fun showsTheUsersNameAndTheirTradeCountsFromTheServer() {
        RoutesSocial.setStats(server.store(), StubStore.ALEX_STEAM_ID, 3, 2, 1, 1)
        val intent = StatisticActivity.createIntent(RuntimeEnvironment.getApplication(), StubStore.ALEX_STEAM_ID)
        val activity = Robolectric.buildActivity(StatisticActivity::class.java, intent).setup().get()

        val title = activity.findViewById<TextView>(R.id.profileTitle)
        waitFor { title.text.toString() == "Alex: statistic" }
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pager.adapter?.count)
        shadowOf(Looper.getMainLooper()).idle()
        // the first page is the trades chart: 3 created + 2 finished
        assertEquals("5", pager.findViewById<PieChart>(R.id.chartView).centerText.toString())
    }

    @Test
    fun anUnknownUserShowsTheErrorWithARetry() {
        val intent = StatisticActivity.createIntent(RuntimeEnvironment.getApplication(), "76561198999999999")
        val activity = Robolectric.buildActivity(StatisticActivity::class.java, intent).setup().get()

        val flipper = activity.findViewById<StateViewFlipper>(R.id.stateViewFlipper)
        waitFor { flipper.state == StateViewFlipper.State.ERROR }
        activity.findViewById<View>(R.id.retryButton).performClick()
        waitFor { server.requests().count { it.contains("user/profile/76561198999999999") } == 2 }
    }
}
