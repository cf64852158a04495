package com.evvadex.skinswipe.ui.main.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.evvadex.skinswipe.ui.activities.web.WebPageType
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The Steam login in the WebView. The Steam pages are not served: the test plays the pages the
 * login waits for by calling the WebView client's callbacks with their addresses.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    /** Opened as the logged-out auction list's sign-in sheet opens it; waits for the login page. */
    private fun openLogin(): Pair<AuthActivity, WebView> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(host, WebPageType.AUTH))
            .setup().get()
        val web = auth.findViewById<WebView>(R.id.webViewLogin)
        waitUntil("the Steam login page") { shadowOf(web).lastLoadedUrl == server.url() + "/steam/login" }
        return auth to web
    }

    @Test
    fun loginStoresTheSessionAndEndsOnTheMainScreen() {
        val (auth, web) = openLogin()
        val token = server.store().token
        // Steam sends the browser back to the SkinSwipe server with the session token in the address.
        shadowOf(web).webViewClient.onPageFinished(web, server.url() + "/steam/return?token=" + token)
        val tradeOffersPage = auth.getString(R.string.trade_url, StubStore.MY_STEAM_ID)
        waitUntil("the trade-offer page") { shadowOf(web).lastLoadedUrl == tradeOffersPage }
        assertEquals(token, (Profile.Companion).get()!!.xAccessToken)
        assertEquals(StubStore.MY_STEAM_ID, (Profile.Companion).get()!!.user!!.steamId)
        assertEquals(token, (Token.Companion).get()!!.xAccessToken)

        // The trade-offer page hands over the user's trade URL.
        shadowOf(web).webViewClient.onPageFinished(web, tradeOffersPage)
        val tradeUrl = "https://steamcommunity.com/tradeoffer/new/?partner=12345&token=fresh"
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"$tradeUrl\"")
        waitUntil("the login to finish") { auth.isFinishing }
        assertTrue(server.requests().containsAll(listOf("POST user/setTradeUrl", "POST user/addOsType", "POST user/getSubState")))

        // Never subscribed: the premium trial offer comes first; closing it opens the main screen.
        val offer = shadowOf(auth).nextStartedActivity
        assertEquals(PremiumTrialActivity::class.java.name, offer.component!!.className)
        val trial = Robolectric.buildActivity(PremiumTrialActivity::class.java, offer).setup().get()
        // (its buttons ignore taps in the first half second, as a double tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        trial.findViewById<View>(R.id.buttonBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(trial).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReturnWithoutTokenShowsTheLoginError() {
        val (auth, web) = openLogin()
        shadowOf(web).webViewClient.onPageFinished(web, server.url() + "/steam/return")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(auth.getString(R.string.auth_login_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull((Profile.Companion).get()?.xAccessToken)
        assertFalse(auth.isFinishing)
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
