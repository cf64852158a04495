package com.evvadex.skinswipe.info

import android.view.View
import android.webkit.WebView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ScreenTestSupport
import com.evvadex.skinswipe.ScreenTestSupport.idle
import com.evvadex.skinswipe.ScreenTestSupport.waitUntil
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.activities.SettingsActivity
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

/** The profile and FAQ tabs of the settings screen: the premium status offer and the FAQ reading reward. */
@RunWith(RobolectricTestRunner::class)
class InfoTabsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        ScreenTestSupport.signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theProfileTabOffersThePremiumStatusToAnUnpaidUser() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, (SettingsActivity.Companion).createIntent(app)).setup().get()
        idle()
        val status = activity.findViewById<View>(R.id.status_click)
        assertEquals(View.VISIBLE, status.visibility)

        status.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun leavingTheProfileTabTwiceKeepsItRunning() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, (SettingsActivity.Companion).createIntent(app)).setup()
        idle()
        controller.pause().stop()
        controller.restart().start().resume()
        idle()
        controller.pause().stop()
        controller.restart().start().resume()
        idle()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.status_click).visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun readingTheFaqTermsPaysTheRewardOnce() {
        server.store().setRewardCoins(5)
        val coins = server.store().fireCoins
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, (SettingsActivity.Companion).createFaqIntent(app)).setup().get()
        idle()
        val webView = activity.findViewById<WebView>(R.id.webView)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://support.example/faq/terms")
        waitUntil("the reward") { server.store().fireCoins == coins + 5 }
        waitUntil("the reward dialog") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> AppLaunch.texts(d).any { it.contains("5") } } == true
        }
    }

    @Test
    fun confirmingLogOutInTheSettingsTabClosesTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, (SettingsActivity.Companion).createIntent(app)).setup().get()
        activity.openSettings()
        idle()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
        settings.showExitDialog()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(AppLaunch.texts(dialog.window!!.decorView).contains(activity.getString(R.string.sure_exit)))

        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(activity.isFinishing)
    }
}
