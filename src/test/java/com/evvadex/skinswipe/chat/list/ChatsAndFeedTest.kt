package com.evvadex.skinswipe.chat.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ScreenTestSupport
import com.evvadex.skinswipe.ScreenTestSupport.add
import com.evvadex.skinswipe.ScreenTestSupport.host
import com.evvadex.skinswipe.ScreenTestSupport.idle
import com.evvadex.skinswipe.ScreenTestSupport.waitUntil
import com.evvadex.skinswipe.intersection.TradeFeedFragment
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The chat list and the people feed show what the server holds; a chat with a user stays behind premium. */
@RunWith(RobolectricTestRunner::class)
class ChatsAndFeedTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        ScreenTestSupport.signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aChatWithAnotherUserIsListedButOpensThePremiumOfferForAnUnpaidUser() {
        RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)
        val activity = host()
        val fragment = add(activity, ChatsFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewChats)
        waitUntil("the chat row") { (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.textViewChatName) != null } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.textViewChatName) != null }
        assertEquals("Alex", row.findViewById<TextView>(R.id.textViewChatName).text.toString())

        row.performClick()
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppLaunch.texts(dialog.window!!.decorView).contains(activity.getString(R.string.chats_premium_dialog_message)))
    }

    @Test
    fun theFeedListsMatchingPeopleAndATapStartsATradeWithThem() {
        val activity = host()
        val fragment = add(activity, TradeFeedFragment())
        val list = fragment.binding.recyclerView
        waitUntil("the people") { (list.adapter?.itemCount ?: 0) > 1 }
        assertTrue(server.requests().contains("POST v2/getIntersections"))

        // Row 0 is the header; row 1 is the first person (bound as the list binds it on screen).
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TakeItemsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun raisingInTheFeedWithoutCoinsOffersTheCoinShopInstead() {
        server.store().setCoins(0)
        val activity = host()
        val fragment = add(activity, TradeFeedFragment())
        idle()
        fragment.viewModel.checkCanRise()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppLaunch.texts(dialog.window!!.decorView).contains(activity.getString(R.string.offer_trade_not_enough_coins)))
        assertTrue(server.requests().none { it.startsWith("POST user/upTraderRating") })
    }
}
