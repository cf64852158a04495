package com.evvadex.skinswipe.ui.chat

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.views.StateViewFlipper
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
class ChatActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openAlexRoom(): ChatActivity {
        val room = RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        val intent = ChatActivity.createIntent(RuntimeEnvironment.getApplication(), room)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    @Test
    fun aRoomShowsItsPartnerAndMessages() {
        val activity = openAlexRoom()
        val flipper = activity.findViewById<StateViewFlipper>(R.id.stateViewFlipperMessages)
        waitFor { flipper.state == StateViewFlipper.State.DATA }
        assertEquals("Alex", activity.findViewById<TextView>(R.id.textViewName).text.toString())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerViewMessages).adapter?.itemCount)
    }

    @Test
    fun aSentMessageReachesTheRoom() {
        // the main screen keeps the chat socket connected
        App.getSocket().connect()
        val activity = openAlexRoom()
        val room = RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        waitFor { activity.findViewById<View>(R.id.layoutInputMessage).visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.editTextMessage).setText("Deal?")
        activity.findViewById<View>(R.id.buttonSendComment).performClick()
        waitFor { server.store().messages(room).any { it.get("message").asString == "Deal?" } }
    }
}
