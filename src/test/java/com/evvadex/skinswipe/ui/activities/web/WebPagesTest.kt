package com.evvadex.skinswipe.ui.activities.web

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Steam pages in a WebView (not served: only the addresses the screens load are checked). */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun steamInventorySettingsCloseUpdatesTheInventoryOnTheServer() {
        (Profile.Companion).updateUser(Profile().apply { user = User().apply { steamId = StubStore.MY_STEAM_ID } })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SteamInventoryActivity.Companion.start(host)
        val activity = Robolectric.buildActivity(SteamInventoryActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertEquals(
            "https://steamcommunity.com/profiles/${StubStore.MY_STEAM_ID}/edit/settings/",
            shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
        activity.findViewById<View>(R.id.close).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(server.requests().contains("POST user/v2/updateItems"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun scamWarningOpensTheSteamLoginHelp() {
        val activity = Robolectric.buildActivity(ScamActivity::class.java).setup().get()
        val warning = ShadowDialog.getLatestDialog() as MaterialDialog
        warning.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            "https://help.steampowered.com/ru/wizard/HelpWithLogin",
            shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
    }
}
