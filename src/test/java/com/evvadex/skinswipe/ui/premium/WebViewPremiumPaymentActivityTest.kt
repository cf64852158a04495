package com.evvadex.skinswipe.ui.premium

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.premium.payment.WebViewPremiumPaymentActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewPremiumPaymentActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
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
    fun withoutAPaymentPageTheWebViewStaysEmptyAndTheToolbarClosesTheScreen() {
        val intent = (WebViewPremiumPaymentActivity.Companion).createIntent(RuntimeEnvironment.getApplication(), 3)
        val activity = Robolectric.buildActivity(WebViewPremiumPaymentActivity::class.java, intent).setup().get()
        assertNull(activity.supportActionBar)
        // the server has no payments: the page URL for three months is refused
        waitFor { server.requests().any { it.startsWith("GET kassa/") } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        toolbar.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
