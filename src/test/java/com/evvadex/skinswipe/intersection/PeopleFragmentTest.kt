package com.evvadex.skinswipe.intersection

import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ScreenTestSupport.add
import com.evvadex.skinswipe.ScreenTestSupport.host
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

/** The people tab lists the people the server matches with the user. */
@RunWith(RobolectricTestRunner::class)
class PeopleFragmentTest {

    companion object {
        // Started before the app is created, so every client the app builds reaches it.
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
    fun peopleFromTheServerAreListed() {
        val fragment = add(host(), PeopleFragment())
        val flipper = fragment.requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperPeople)
        waitUntil("the people list") { flipper.state == StateViewFlipper.State.DATA }
        assertTrue(server.requests().contains("POST v2/getIntersections"))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewPeople)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
