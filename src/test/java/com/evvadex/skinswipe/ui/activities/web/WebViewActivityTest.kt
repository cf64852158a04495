package com.evvadex.skinswipe.ui.activities.web

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The trade-URL page the trade and auction screens open for a result. Steam's page is not served:
 * the test answers the page script the screen runs when a page has loaded.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun handsTheTradeUrlOfTheOfferPageBack() {
        (Profile.Companion).updateUser(Profile().apply { user = User().apply { steamId = StubStore.MY_STEAM_ID } })
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.createIntent(app, WebPageType.TRADE))
            .setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        val page = activity.getString(R.string.trade_url, StubStore.MY_STEAM_ID)
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        // A page without the trade URL field answers null: the screen stays open.
        shadowOf(web).webViewClient.onPageFinished(web, page)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("null")
        assertFalse(activity.isFinishing)

        val tradeUrl = "https://steamcommunity.com/tradeoffer/new/?partner=12345&token=abc"
        shadowOf(web).webViewClient.onPageFinished(web, page)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"$tradeUrl\"")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(tradeUrl, shadowOf(activity).resultIntent.getStringExtra(WebViewActivity.EXTRA_TRADE_URL))
    }
}
