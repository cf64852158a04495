package com.evvadex.skinswipe.ui.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowDialog
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.blacklist.BlacklistActivity
import com.evvadex.skinswipe.ui.profile.rating.RatingActivity
import com.evvadex.skinswipe.ui.settings.editProfile.EditProfileActivity
import com.evvadex.skinswipe.ui.stories.StoriesActivity
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile's side screens: reviews, blacklist, the status editor, stories. */
@RunWith(RobolectricTestRunner::class)
class SocialScreensTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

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

    private fun layout(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reviewsAreListedNewestFirst() {
        RoutesSocial.addReview(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MARIA_STEAM_ID, 2, "slow")
        RoutesSocial.addReview(server.store(), StubStore.ALEX_STEAM_ID, StubStore.MY_STEAM_ID, 5, "great")
        val alex = ProfileInfo(StubStore.ALEX_STEAM_ID, 2, "Alex", null, null, null, null, null, null,
            null, null, null, null, null, null, null)
        val activity = Robolectric.buildActivity(RatingActivity::class.java, RatingActivity.createIntent(app, alex)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewRating)
        waitFor { list.adapter?.itemCount == 2 }
        layout(list)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("great", first.findViewById<TextView>(R.id.textViewReviewComment).text.toString())
    }

    @Test
    fun blockingFromTheProfileMenuPutsTheUserOnTheServersBlacklist() {
        val alex = ProfileInfo(StubStore.ALEX_STEAM_ID, 2, "Alex", null, null, null, null, null, null,
            null, null, null, null, false, null, null)
        val intent = com.evvadex.skinswipe.ui.profile.settings.SettingsActivity.createIntent(app, alex)
        val activity = Robolectric.buildActivity(com.evvadex.skinswipe.ui.profile.settings.SettingsActivity::class.java, intent)
            .setup().get()
        activity.findViewById<View>(R.id.buttonProfileBlock).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.buttonOkAdd)!!.performClick()
        waitFor { RoutesSocial.isBlackListed(server.store(), StubStore.ALEX_STEAM_ID) }
        waitFor { activity.findViewById<TextView>(R.id.textViewBlock).text.toString() == "Unblock" }
    }

    @Test
    fun unblockingTakesTheUserOffTheServersBlacklist() {
        RoutesSocial.blackList(server.store(), StubStore.ALEX_STEAM_ID)
        val activity = Robolectric.buildActivity(BlacklistActivity::class.java, BlacklistActivity.createIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }
        layout(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonBlacklistUnblock).performClick()
        waitFor { list.adapter?.itemCount == 0 }
        assertEquals(false, RoutesSocial.isBlackListed(server.store(), StubStore.ALEX_STEAM_ID))
    }

    @Test
    fun aStoryOpensByIdOnItsFirstPage() {
        RoutesSocial.addStory(server.store(), "s1", "News", "Welcome", "Second page")
        val activity = Robolectric.buildActivity(StoriesActivity::class.java, StoriesActivity.createIntent(app, "s1")).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.textViewStoryTitle)?.text?.toString() == "Welcome" }
    }

    @Test
    fun theStatusOfANonSubscriberCannotBeEditedAndOffersPremium() {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val status = activity.findViewById<EditText>(R.id.mStatusMessageEditText)
        waitFor { status.isClickable }
        assertEquals(false, activity.findViewById<View>(R.id.mSaveButton).isEnabled)
        status.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assert(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        assertEquals(0, server.requests().count { it.contains("user/statusMessage") })
    }
}
