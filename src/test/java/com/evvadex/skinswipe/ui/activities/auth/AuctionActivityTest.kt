package com.evvadex.skinswipe.ui.activities.auth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.activities.IntroActivity
import com.evvadex.skinswipe.ui.activities.web.WebPageType
import com.evvadex.skinswipe.ui.main.auth.AuthActivity
import com.evvadex.skinswipe.ui.onboarding.OnBoardingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The logged-out auction list the launcher opens on a fresh install, with its sign-in sheet. */
@RunWith(RobolectricTestRunner::class)
class AuctionActivityTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    /** A start without a session once the onboarding pages were seen (e.g. after a logout). */
    private fun openFromLauncher(): AuctionActivity {
        AppUtils.getDefaultPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean(OnBoardingViewModel.ONBOARDING_COMPLETED_KEY, true).commit()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        return Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
    }

    @Test
    fun listsTheAuctionsAndTheSheetOpensTheSteamLogin() {
        val activity = openFromLauncher()
        val list = findList(activity.window.decorView)
        waitUntil("the anonymous auctions") { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(server.requests().contains("POST auction/listAnonymous"))

        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.button_done).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, login.component!!.className)
        assertEquals(WebPageType.AUTH, login.getSerializableExtra("com.evvadex.skinswipe.extras.webview_type"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notNowKeepsTheListWithoutLogin() {
        val activity = openFromLauncher()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    private fun findList(view: View): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { runCatching { findList(view.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
