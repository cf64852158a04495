package com.evvadex.skinswipe.ui.steamFriends

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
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

@RunWith(RobolectricTestRunner::class)
class SteamFriendsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // the rows load avatars with Picasso, whose provider a device starts
        Robolectric.setupContentProvider(PicassoProvider::class.java)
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
    fun addingASteamFriendMakesThemAFriendOnTheServer() {
        RoutesSocial.addSteamFriend(server.store(), StubStore.ALEX_STEAM_ID)
        val controller = Robolectric.buildActivity(
            SteamFriendsActivity::class.java,
            SteamFriendsActivity.createIntent(RuntimeEnvironment.getApplication())
        ).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerViewSteamFriends)
        waitFor {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null
        }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Alex", row.findViewById<TextView>(R.id.textViewName).text.toString())

        row.findViewById<FrameLayout>(R.id.buttonAdd).performClick()
        waitFor { list.adapter?.itemCount == 0 }
        assertTrue(RoutesSocial.isFriend(server.store(), StubStore.ALEX_STEAM_ID))
        // the news screen reloads its friends row on this result
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
    }
}
