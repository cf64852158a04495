package com.evvadex.skinswipe.ui.profile.inviteFriends

import android.content.Intent
import android.os.Looper
import android.view.View
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.profile.settings.SettingsActivity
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

@RunWith(RobolectricTestRunner::class)
class InviteFriendsActivityTest {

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

    @Test
    fun theOwnPromoCodeFromTheServerIsSharedAsAnInvitation() {
        RoutesSocial.setInvitationCode(server.store(), "TESTER7")
        val me = ProfileInfo(StubStore.MY_STEAM_ID, 3, "Tester", null, null, null, null, null, null,
            null, null, null, null, null, null, null)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), me)).setup().get()
        // the settings screen opens the invitation with the code of the loaded profile
        waitFor {
            settings.findViewById<View>(R.id.buttonProfileInviteFriends).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(settings).peekNextStartedActivity() != null
        }
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()
        invite.findViewById<View>(R.id.buttonShareMyPromoCode).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("TESTER7"))
    }
}
