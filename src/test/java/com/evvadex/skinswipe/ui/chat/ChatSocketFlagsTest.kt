package com.evvadex.skinswipe.ui.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.main.UserSteps
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The abuse and blacklist flags the main screen's socket receives reach the open chat and the chats list. */
@RunWith(RobolectricTestRunner::class)
class ChatSocketFlagsTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    /** The chat with Alex, opened as an unpaid user does: drawer avatar -> own profile -> friends -> chat. */
    @Test
    fun anAbuseFlagForTheRoomsUserShowsAndHidesTheWarning() {
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        val room = RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        val main = UserSteps.mainScreen()
        AppLaunch.waitUntil("the chat socket") { server.socketConnected() }
        val chat = UserSteps.chatWithFriend(main, "Alex").last()
        val warning = chat.findViewById<View>(R.id.layoutAbuser)
        AppLaunch.waitUntil("the room's name") { chat.findViewById<TextView>(R.id.textViewName).text == "Alex" }

        abuse(StubStore.ALEX_STEAM_ID, true)
        AppLaunch.waitUntil("the warning") { warning.visibility == View.VISIBLE }
        assertEquals("Alex has been reported for scamming. Be careful when trading.",
            chat.findViewById<TextView>(R.id.textViewAbuserName).text.toString())

        // another user's flag leaves this room's warning; a message after it marks that it was handled
        abuse(StubStore.MARIA_STEAM_ID, false)
        server.emitSocketEvent("message", JsonObject().apply {
            addProperty("type", "message")
            addProperty("room", room)
            addProperty("steamId", StubStore.ALEX_STEAM_ID)
            addProperty("userName", "Alex")
            addProperty("message", "Still there?")
            addProperty("date", "2024-05-01T10:00:00.000Z")
        })
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerViewMessages)
        AppLaunch.waitUntil("the message") { AppLaunch.texts(messages).contains("Still there?") }
        assertEquals(View.VISIBLE, warning.visibility)

        abuse(StubStore.ALEX_STEAM_ID, false)
        AppLaunch.waitUntil("the warning hidden") { warning.visibility == View.GONE }
    }

    /** The backend flags a blacklist change (Alex blocked elsewhere); the open chats list reloads the rooms. */
    @Test
    fun aBlacklistFlagReloadsTheOpenChatsList() {
        RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        RoutesSocial.roomName(server.store(), StubStore.MARIA_STEAM_ID)
        val main = AppLaunch.launch()
        AppLaunch.waitUntil("the chat socket") { server.socketConnected() }
        AppLaunch.click(main.findViewById(R.id.buttonChats))
        val list = AppLaunch.openNext(main)!!.findViewById<RecyclerView>(R.id.recyclerViewChats)
        AppLaunch.waitUntil("both rooms") { AppLaunch.texts(list, R.id.textViewChatName).toSet() == setOf("Alex", "Maria") }

        RoutesSocial.blackList(server.store(), StubStore.ALEX_STEAM_ID)
        server.emitSocketEvent("blagFlag", JsonNull.INSTANCE)
        AppLaunch.waitUntil("the rooms without Alex") { AppLaunch.texts(list, R.id.textViewChatName).toSet() == setOf("Maria") }
    }

    private fun abuse(steamId: String, value: Boolean) = server.emitSocketEvent("newAbuse", JsonObject().apply {
        addProperty("steamId", steamId)
        addProperty("value", value)
    })
}
