package com.evvadex.skinswipe.ui.chats

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubServer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatsActivityTest {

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

    private fun open(): ChatsActivity =
        Robolectric.buildActivity(ChatsActivity::class.java, ChatsActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()

    @Test
    fun theChatsPageListsTheRoomsOfTheUser() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewChats)
        waitFor {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            (0 until (list.adapter?.itemCount ?: 0)).any { position ->
                list.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<TextView>(R.id.textViewChatName)?.text?.toString() == "Alex"
            }
        }
    }

    @Test
    fun theTradesTabOfANonSubscriberOffersPremiumInstead() {
        val activity = open()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutChats)
        tabs.selectTab(tabs.getTabAt(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        assertEquals(0, activity.findViewById<ViewPager>(R.id.viewPagerChats).currentItem)
    }
}
