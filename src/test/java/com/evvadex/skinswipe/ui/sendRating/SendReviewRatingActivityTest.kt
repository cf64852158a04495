package com.evvadex.skinswipe.ui.sendRating

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Partner
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendReviewRatingActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // Android creates the manifest's providers before any app code runs; Robolectric only on
        // first use, so Picasso's (it takes its context from it) is created here.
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

    private fun openFor(partner: Partner) = Robolectric.buildActivity(
        SendReviewRatingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SendReviewRatingActivity::class.java)
            .putExtra("com.evvadex.skinswipe.extras.partner", partner)
    ).setup().get()

    private val maria = Partner(2, 0, "Maria", null, null, null, null, StubStore.MARIA_STEAM_ID, false, null, null)

    @Test
    fun aSentReviewIsStoredForThePartnerAndShowsInTheirRating() {
        RoutesSocial.addReview(server.store(), StubStore.MARIA_STEAM_ID, StubStore.ALEX_STEAM_ID, 2, "slow")
        val activity = openFor(maria)
        waitFor { activity.findViewById<TextView>(R.id.textReviewCount).text.toString() == "1" }

        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        activity.findViewById<EditText>(R.id.editText).setText("fast and fair")
        activity.findViewById<View>(R.id.buttonSendRatingReview).performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf(2, 4), RoutesSocial.starsAbout(server.store(), StubStore.MARIA_STEAM_ID))
    }

    @Test
    fun aReviewWithoutStarsIsNotSent() {
        val activity = openFor(maria)
        activity.findViewById<View>(R.id.buttonSendRatingReview).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(0, server.requests().count { it.contains("/review") && !it.contains("reviews") })
    }
}
