package com.evvadex.skinswipe.ui.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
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
class ProfileActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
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

    private fun openAlex(): ProfileActivity {
        val intent = ProfileActivity.createIntent(RuntimeEnvironment.getApplication(), StubStore.ALEX_STEAM_ID)
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    @Test
    fun anotherUsersProfileShowsTheirNameAndSkins() {
        val activity = openAlex()
        val skins = activity.findViewById<RecyclerView>(R.id.recyclerViewProfileSkins)
        waitFor { skins.adapter?.itemCount == 2 }
        assertEquals("Alex", activity.findViewById<TextView>(R.id.textViewProfileName).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonAddFriend).visibility)
    }

    @Test
    fun addingAFriendReachesTheServerAndFlipsTheButton() {
        val activity = openAlex()
        val title = activity.findViewById<TextView>(R.id.textViewProfileTitle)
        waitFor { title.text.toString() == "Add" }
        activity.findViewById<View>(R.id.buttonAddFriend).performClick()
        waitFor { title.text.toString() == "Friend" }
        assertEquals(true, RoutesSocial.isFriend(server.store(), StubStore.ALEX_STEAM_ID))
    }
}
