package com.evvadex.skinswipe.filters2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ScreenTestSupport.host
import com.evvadex.skinswipe.ScreenTestSupport.idle
import com.evvadex.skinswipe.ScreenTestSupport.waitUntil
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter sheet shows the server's filters per game and hands the chosen set to its listener. */
@RunWith(RobolectricTestRunner::class)
class FiltersFragmentTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.startForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun serverFiltersAreShownPerGameAndApplied() {
        val activity = host()
        val sheet = FiltersFragment.newInstance(FilterMode.ALL, GameType.ALL, null)
        var applied: FilterWrapper? = null
        sheet.setFiltersSelectedListener(object : FiltersFragment.FiltersSelectedListener {
            override fun onFiltersApplied(wrapper: FilterWrapper) {
                applied = wrapper
            }
        })
        sheet.show(activity.supportFragmentManager, "filters")
        idle()
        val view = sheet.requireView()
        val flipper = view.findViewById<StateViewFlipper>(R.id.stateViewFlipperFilters)
        waitUntil("the filters") { flipper.state == StateViewFlipper.State.DATA }
        assertTrue(server.requests().contains("GET filters"))
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewFilters)
        val allGames = list.adapter!!.itemCount

        view.findViewById<View>(R.id.buttonFilterCs).performClick()
        idle()
        assertTrue(list.adapter!!.itemCount > allGames)

        view.findViewById<View>(R.id.buttonApply).performClick()
        idle()
        assertEquals(GameType.CSGO, applied!!.filterType)
        assertEquals(list.adapter!!.itemCount, applied!!.filters.size)
    }
}
