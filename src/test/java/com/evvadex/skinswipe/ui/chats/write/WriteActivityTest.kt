package com.evvadex.skinswipe.ui.chats.write

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.trade.TradeTestSupport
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
class WriteActivityTest {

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

    @Test
    fun pickingAFriendOpensTheChatRoomWithThem() {
        TradeTestSupport.signIn()
        // the main screen keeps the chat socket connected; rooms are opened over it
        App.getSocket().connect()
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        // nothing in the app starts this screen: it opens by an explicit intent
        val activity = Robolectric.buildActivity(WriteActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), WriteActivity::class.java))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewWrite)
        waitFor {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0) != null
        }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Alex", row.findViewById<TextView>(R.id.textViewWriteName).text.toString())

        row.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component?.className)
        assertEquals(RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID),
            started.getStringExtra("com.evvadex.skinswipe.extras.room"))
    }
}
