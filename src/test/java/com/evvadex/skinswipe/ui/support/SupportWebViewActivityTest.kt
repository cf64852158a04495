package com.evvadex.skinswipe.ui.support

import android.view.View
import android.webkit.WebView
import com.evvadex.skinswipe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportWebViewActivityTest {

    @Test
    fun reportModeOpensTheReportFormAndFillsInTheSteamId() {
        val context = RuntimeEnvironment.getApplication()
        val intent = SupportWebViewActivity.createIntent(context, "https://skinswipe.example/support", "76561190000000042")
        val activity = Robolectric.buildActivity(SupportWebViewActivity::class.java, intent).setup().get()
        assertNull(activity.supportActionBar)
        val webView = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        assertEquals("https://skinswipe.example/support", shadow.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutProgress).visibility)

        // the support page finished: the screen goes on to the report form
        shadow.webViewClient.onPageFinished(webView, "https://skinswipe.example/support")
        val reportUrl = context.getString(R.string.support_report_url)
        assertEquals(reportUrl, shadow.lastLoadedUrl)

        // the form finished: the progress goes and the form gets the reported user's id
        shadow.webViewClient.onPageFinished(webView, reportUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutProgress).visibility)
        assertTrue(shadow.lastLoadedUrl.startsWith("javascript:"))
        assertTrue(shadow.lastLoadedUrl.contains("76561190000000042"))
    }
}
