package com.evvadex.skinswipe.ui.stories

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.push.PushType
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A story opened by the main screen from a stories push, paged by taps. */
@RunWith(RobolectricTestRunner::class)
class StoriesFlowTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    /** A quick tap on the right of the page on screen. */
    private fun tapNext(stories: StoriesActivity, title: String) {
        var touch: View? = null
        AppLaunch.waitUntil("the page $title") {
            touch = stories.supportFragmentManager.fragments.mapNotNull { it.view }
                .firstOrNull { it.findViewById<TextView>(R.id.textViewStoryTitle).text.toString() == title }
                ?.findViewById(R.id.layoutStoryTouch)
            (touch?.width ?: 0) > 0
        }
        val time = SystemClock.uptimeMillis()
        val x = touch!!.width * 0.9f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            touch!!.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, it, x, 10f, 0))
        }
        AppLaunch.idle()
    }

    private fun pageThroughAndClose(storyId: String) {
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(PushType.STORIES.type).putExtra("com.evvadex.skinswipe.extras.id", storyId)
        val main = AppLaunch.start(push)
        val stories = UserSteps.next<StoriesActivity>(main, "the story screen")
        val pager = stories.findViewById<NoSwipeViewPager>(R.id.storiesPager)
        AppLaunch.waitUntil("the story's pages") { pager.adapter?.count == 2 }

        tapNext(stories, "Welcome")
        assertEquals(1, pager.currentItem)
        tapNext(stories, "Second page")
        assertTrue(stories.isFinishing)
    }

    @Test
    fun aStoryPagesOnAndClosesAfterItsLastPage() {
        RoutesSocial.addStory(server.store(), "s1", "News", "Welcome", "Second page")
        pageThroughAndClose("s1")
    }

    @Test
    fun aStoryWhoseFirstPageHasNoTimePagesOnToItsSecond() {
        RoutesSocial.addStory(server.store(), "s2", "News", "Welcome", "Second page")
        val stories = RoutesSocial::class.java.getDeclaredField("STORIES").apply { isAccessible = true }.get(null) as Map<*, *>
        ((stories[server.store()] as Map<*, *>)["s2"] as JsonObject).getAsJsonArray("items")[0].asJsonObject.remove("time")
        pageThroughAndClose("s2")
    }
}
