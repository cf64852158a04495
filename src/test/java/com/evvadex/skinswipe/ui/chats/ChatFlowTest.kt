package com.evvadex.skinswipe.ui.chats

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.blacklist.BlacklistActivity
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.chat.chatroom.MoreChatFragment
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.main.UserSteps.next
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystem

/** The chat list and a chat room, opened by clicks from the main screen. */
@RunWith(RobolectricTestRunner::class)
class ChatFlowTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    private fun rows(list: RecyclerView, nameId: Int): Map<String, View> = AppLaunch.rows(list)
        .filter { it.findViewById<View>(nameId) != null }.associateBy { it.findViewById<TextView>(nameId).text.toString() }

    private fun chats(main: MainActivity): Activity {
        AppLaunch.click(main.findViewById(R.id.buttonChats))
        return next(main)
    }

    @Test
    fun theChatListShowsWhenEachChatChangedAsTheChatsShowDates() {
        val today = ShadowSystem.currentTimeMillis() // the clock the app reads under Robolectric
        val daysAgo = today - 3 * 24 * 3600 * 1000L
        RoutesSocial.setRoomDate(server.store(), StubStore.ALEX_STEAM_ID, today)
        RoutesSocial.setRoomDate(server.store(), StubStore.MARIA_STEAM_ID, daysAgo)
        val list = chats(AppLaunch.launch() as MainActivity).findViewById<RecyclerView>(R.id.recyclerViewChats)
        AppLaunch.waitUntil("both chats") { rows(list, R.id.textViewChatName).keys == setOf("Alex", "Maria") }
        val dates = rows(list, R.id.textViewChatName).mapValues { it.value.findViewById<TextView>(R.id.textViewChatDate).text.toString() }
        assertEquals(mapOf("Alex" to SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(today)),
            "Maria" to SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(Date(daysAgo))), dates)
    }

    @Test
    fun blockingFromAChatListsTheUserInTheBlacklist() {
        RoutesSocial.addFriend(server.store(), StubStore.ALEX_STEAM_ID)
        RoutesSocial.addFriend(server.store(), StubStore.MARIA_STEAM_ID)
        val main = UserSteps.mainScreen()
        val chat = UserSteps.chatWithFriend(main, "Alex").last() as ChatActivity
        AppLaunch.waitUntil("the room's menu") { chat.findViewById<View>(R.id.buttonMore).visibility == View.VISIBLE }

        fun blockSheet(): BottomSheetDialog {
            chat.findViewById<View>(R.id.buttonMore).performClick()
            AppLaunch.idle()
            val menu = chat.supportFragmentManager.fragments.filterIsInstance<MoreChatFragment>().single()
            menu.requireView().findViewById<View>(R.id.buttonBlock).performClick()
            AppLaunch.idle()
            return ShadowDialog.getLatestDialog() as BottomSheetDialog
        }
        blockSheet().findViewById<View>(R.id.buttonCancel)!!.performClick()
        AppLaunch.idle()
        assertFalse(RoutesSocial.isBlackListed(server.store(), StubStore.ALEX_STEAM_ID))

        blockSheet().findViewById<View>(R.id.buttonBlock)!!.performClick()
        AppLaunch.waitUntil("the chat closed") { chat.isFinishing }
        assertTrue(RoutesSocial.isBlackListed(server.store(), StubStore.ALEX_STEAM_ID))

        val chatList = chats(main)
        chatList.findViewById<View>(R.id.buttonBlacklist).performClick()
        val blacklist = next<BlacklistActivity>(chatList)
        val blocked = blacklist.findViewById<RecyclerView>(R.id.recyclerView)
        AppLaunch.waitUntil("the blacklist") { AppLaunch.rows(blocked).isNotEmpty() }
        assertEquals(setOf("Alex"), rows(blocked, R.id.textViewBlacklistUserName).keys)
    }
}
