package com.evvadex.skinswipe.ui.news

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news feed (the main screen's news tab, here in its own container as the trades tab opens it). */
@RunWith(RobolectricTestRunner::class)
class NewsContainerActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        (Profile.Companion).updateUser(Profile().apply {
            user = User().apply { steamId = StubStore.MY_STEAM_ID }
            xAccessToken = server.store().token
        })
    }

    @After
    fun tearDown() = server.stop()

    private fun openFeed(): RecyclerView {
        val activity = Robolectric.buildActivity(
            NewsContainerActivity::class.java, NewsContainerActivity.newIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        assertNull(activity.supportActionBar)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewNews)
        waitUntil("the first page of news") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 6000)
        return list
    }

    @Test
    fun theFeedListsTheServersTradesAndAuctions() {
        val list = openFeed()
        val expected = minOf(20, server.store().trades().size + server.store().auctions().size)
        assertEquals(expected, list.adapter!!.itemCount)
        assertTrue(server.requests().contains("GET news/wall/20/0"))
    }

    @Test
    fun likingAnAuctionReachesTheServerAndCountsOnTheRow() {
        val list = openFeed()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<View?>(R.id.imageViewAuctionLike) != null }
        val position = list.getChildAdapterPosition(row)
        val before = row.findViewById<TextView>(R.id.textViewAuctionLike).text.toString().toInt()
        row.findViewById<View>(R.id.imageViewAuctionLike).performClick()
        // The row is found again by its position: the list may rebind its views meanwhile.
        waitUntil("the like counted") { likesAt(list, position) == (before + 1).toString() }
        assertTrue(server.requests().any { it.startsWith("PUT like/auction/") })
    }

    private fun likesAt(list: RecyclerView, position: Int): String? {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById<TextView>(R.id.textViewAuctionLike)?.text?.toString()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; requests: ${server.requests()}" }
            Thread.sleep(10)
        }
    }
}
