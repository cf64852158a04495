package com.evvadex.skinswipe.ui.chat

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.main.UserSteps
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chat messages the main screen's socket receives reach the open chat and the chats list. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    /**
     * A user without a subscription writes to a friend from the profile (opening a chat from the
     * chats list is premium); the chats list shows the room's news while it is open.
     */
    @Test
    fun receivedAndSentMessagesShowInTheOpenChatAndTheChatsList() {
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        val room = RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        val main = UserSteps.mainScreen()
        AppLaunch.waitUntil("the chat socket") { server.socketConnected() }

        // the open chat: drawer avatar -> own profile -> friends -> chat with Alex
        val (profile, friends, chat) = UserSteps.chatWithFriend(main, "Alex")
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerViewMessages)
        AppLaunch.waitUntil("the room's messages") { AppLaunch.texts(messages).contains("Hi! Interested in a trade?") }

        receive(room, "Still have the M4A4?")
        AppLaunch.waitUntil("the received message") { AppLaunch.texts(messages).contains("Still have the M4A4?") }
        send(chat, "Yes, deal?")
        AppLaunch.waitUntil("the sent message") { AppLaunch.texts(messages).contains("Yes, deal?") }
        assertEquals(listOf("Hi! Interested in a trade?", "Yes, deal?"), server.store().messages(room).map { it.get("message").asString })

        // the chats list: back on the main screen, the chats button
        listOf(chat, friends, profile).forEach { it.finish() }
        AppLaunch.click(main.findViewById(R.id.buttonChats))
        val chats = AppLaunch.openNext(main)!!
        val list = chats.findViewById<RecyclerView>(R.id.recyclerViewChats)
        AppLaunch.waitUntil("Alex's room") { AppLaunch.texts(list).contains("You: Yes, deal?") }
        receive(room, "Tomorrow then?")
        AppLaunch.waitUntil("the received message in the list") { AppLaunch.texts(list).contains("Tomorrow then?") }
        // the room was read in the chat, so the new message is its one unread
        assertEquals(listOf("Messages", "Alex", "Tomorrow then?", "01.05.24", "1"), AppLaunch.texts(list))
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

    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.editTextMessage).setText(text)
        chat.findViewById<View>(R.id.buttonSendComment).performClick()
        AppLaunch.idle()
    }
}
