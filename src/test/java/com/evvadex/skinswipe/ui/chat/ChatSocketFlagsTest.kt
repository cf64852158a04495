package com.evvadex.skinswipe.ui.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The abuse and blacklist flags the main screen's socket receives reach the open chat and the chats list. */
@RunWith(RobolectricTestRunner::class)
class ChatSocketFlagsTest {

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

    /** The chat with Alex, opened as an unpaid user does: drawer avatar -> own profile -> friends -> chat. */
    @Test
    fun anAbuseFlagForTheRoomsUserShowsAndHidesTheWarning() {
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        val room = RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        val main = AppLaunch.launch()
        AppLaunch.waitUntil("the chat socket and the profile") {
            server.socketConnected() && main.findViewById<ViewPager>(R.id.viewPager).adapter != null
        }
        click(main.findViewById(R.id.avatarView))
        val profile = AppLaunch.openNext(main)!!
        AppLaunch.waitUntil("the profile") { profile.findViewById<View>(R.id.buttonViewFriends).isShown }
        click(profile.findViewById(R.id.buttonViewFriends))
        val friends = AppLaunch.openNext(profile)!!
        val friendList = friends.findViewById<RecyclerView>(R.id.recyclerViewFriends)
        AppLaunch.waitUntil("the friends") { friendList.childCount == 1 }
        click(friendList.getChildAt(0).findViewById(R.id.buttonFriendChat))
        AppLaunch.waitUntil("the room") { shadowOf(friends).peekNextStartedActivity() != null }
        val chat = AppLaunch.openNext(friends)!!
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
        AppLaunch.waitUntil("the message") { texts(laidOut(messages)).contains("Still there?") }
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
        click(main.findViewById(R.id.buttonChats))
        val list = AppLaunch.openNext(main)!!.findViewById<RecyclerView>(R.id.recyclerViewChats)
        AppLaunch.waitUntil("both rooms") { names(list) == setOf("Alex", "Maria") }

        RoutesSocial.blackList(server.store(), StubStore.ALEX_STEAM_ID)
        server.emitSocketEvent("blagFlag", JsonNull.INSTANCE)
        AppLaunch.waitUntil("the rooms without Alex") { names(list) == setOf("Maria") }
    }

    private fun abuse(steamId: String, value: Boolean) = server.emitSocketEvent("newAbuse", JsonObject().apply {
        addProperty("steamId", steamId)
        addProperty("value", value)
    })

    /** The app's buttons ignore taps within 500 ms of the last (debounce), as a finger would. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        AppLaunch.idle()
    }

    /** The list laid out as on a phone's screen, so its rows are there to read. */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun names(list: RecyclerView): Set<String> = laidOut(list).let { laid ->
        (0 until laid.childCount).mapNotNull { laid.getChildAt(it).findViewById<TextView>(R.id.textViewChatName)?.text?.toString() }.toSet()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
