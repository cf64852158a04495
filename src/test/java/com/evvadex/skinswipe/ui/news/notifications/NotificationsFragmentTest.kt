package com.evvadex.skinswipe.ui.news.notifications

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.news.comments.CommentsFragment
import com.evvadex.skinswipe.ui.news.updates.UpdatesFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications sheet of the news and trades tabs: comments first, updates on its tab. */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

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

    @Test
    fun theSheetLoadsTheCommentsThenTheUpdatesTab() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = NotificationsFragment.newInstance()
        sheet.show(host.supportFragmentManager, "javaClass")
        waitUntil("the comments page") {
            sheet.childFragmentManager.fragments.any { it is CommentsFragment } &&
                server.requests().contains("GET news/comments/20/0")
        }
        assertTrue(sheet.requireView().findViewById<View>(R.id.textViewNotificationsComments).isSelected)

        sheet.requireView().findViewById<View>(R.id.textViewNotificationsUpdates).performClick()
        waitUntil("the updates page") {
            sheet.childFragmentManager.fragments.any { it is UpdatesFragment } &&
                server.requests().contains("GET news/items/20/0")
        }
        assertTrue(sheet.requireView().findViewById<View>(R.id.textViewNotificationsUpdates).isSelected)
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
