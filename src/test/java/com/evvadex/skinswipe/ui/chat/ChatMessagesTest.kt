package com.evvadex.skinswipe.ui.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat messages the main screen's socket receives reach the open chat and the chats list. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        AppLaunch.storeSession(server)
    }

    @After
    fun tearDown() {
        AppLaunch.finishAll()
        server.stop()
    }

    /**
     * A user without a subscription writes to a friend from the profile (opening a chat from the
     * chats list is premium); the chats list shows the room's news while it is open.
     */
    @Test
    fun receivedAndSentMessagesShowInTheOpenChatAndTheChatsList() {
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        val room = RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        val main = AppLaunch.launch()
        AppLaunch.waitUntil("the chat socket and the profile") {
            server.socketConnected() && main.findViewById<ViewPager>(R.id.viewPager).adapter != null
        }

        // the open chat: drawer avatar -> own profile -> friends -> chat with Alex
        click(main.findViewById(R.id.avatarView))
        val profile = AppLaunch.openNext(main)!!
        AppLaunch.waitUntil("the profile") { profile.findViewById<View>(R.id.buttonViewFriends).isShown }
        click(profile.findViewById(R.id.buttonViewFriends))
        val friends = AppLaunch.openNext(profile)!!
        val friendList = friends.findViewById<RecyclerView>(R.id.recyclerViewFriends)
        AppLaunch.waitUntil("the friends") { texts(friendList).contains("Alex") }
        click(friendList.getChildAt(0).findViewById(R.id.buttonFriendChat))
        AppLaunch.waitUntil("the room") { shadowOf(friends).peekNextStartedActivity() != null }
        val chat = AppLaunch.openNext(friends)!!
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerViewMessages)
        AppLaunch.waitUntil("the room's messages") { texts(messages).contains("Hi! Interested in a trade?") }

        receive(room, "Still have the M4A4?")
        AppLaunch.waitUntil("the received message") { texts(messages).contains("Still have the M4A4?") }
        send(chat, "Yes, deal?")
        AppLaunch.waitUntil("the sent message") { texts(messages).contains("Yes, deal?") }
        assertEquals(listOf("Hi! Interested in a trade?", "Yes, deal?"), server.store().messages(room).map { it.get("message").asString })

        // the chats list: back on the main screen, the chats button
        listOf(chat, friends, profile).forEach { it.finish() }
        click(main.findViewById(R.id.buttonChats))
        val chats = AppLaunch.openNext(main)!!
        val list = chats.findViewById<RecyclerView>(R.id.recyclerViewChats)
        AppLaunch.waitUntil("Alex's room") { texts(list).contains("You: Yes, deal?") }
        receive(room, "Tomorrow then?")
        AppLaunch.waitUntil("the received message in the list") { texts(list).contains("Tomorrow then?") }
        // the room was read in the chat, so the new message is its one unread
        assertEquals(listOf("Messages", "Alex", "Tomorrow then?", "01.05.24", "1"), texts(list))
    }

    /** The backend pushes a message Alex wrote to the room. */
    private fun receive(room: String, text: String) = server.emitSocketEvent("message", JsonObject().apply {
        addProperty("type", "message")
        addProperty("room", room)
        addProperty("steamId", StubStore.ALEX_STEAM_ID)
        addProperty("userName", "Alex")
        addProperty("message", text)
        addProperty("date", "2024-05-01T10:00:00.000Z")
    })

    /** The app's buttons ignore taps within 500 ms of the last (debounce), as a finger would. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        AppLaunch.idle()
    }

    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.editTextMessage).setText(text)
        chat.findViewById<View>(R.id.buttonSendComment).performClick()
        AppLaunch.idle()
    }

    /** The texts a list shows, laid out as on a phone's screen. */
    private fun texts(view: View): List<String> {
        if (view is RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
        }
        return when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
