package com.evvadex.skinswipe.ui.activities.auth

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.databinding.BaseMailBinding
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.main.MainActivity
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

/** The email / code screen: a code sent from it reaches the server, the result is shown, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class MailActivityTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aCodeAddsItsCoinsAndContinuesToTheMainScreen() {
        server.store().addPromoCode("WELCOME50", 50)
        val coins = server.store().fireCoins
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MailActivity.LAUNCHER.start(host)
        val activity = Robolectric.buildActivity(MailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<TextView>(R.id.text_view_code).text = "WELCOME50"
        (activity.binding as BaseMailBinding).frameFirst.performClick()
        waitUntil("the code's result") { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertEquals(coins + 50, server.store().fireCoins)

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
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
