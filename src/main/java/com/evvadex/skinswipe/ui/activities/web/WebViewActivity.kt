package com.evvadex.skinswipe.ui.activities.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile

/**
 * A Steam page in a WebView that hands the user's trade URL back to the screen that opened it.
 * TRADE opens the trade-offer privacy page of the signed-in user; AUTH and LOGIN open the Steam
 * sign-in, after which the user reaches the same page. Once a loaded page shows the trade URL, the
 * screen finishes with RESULT_OK and the URL in the "tradeUrl" extra.
 */
class WebViewActivity : AppCompatActivity() {

    companion object Launcher {
        private const val EXTRA_TYPE = "com.evvadex.skinswipe.extras.web_page_type"
        const val EXTRA_TRADE_URL = "tradeUrl"
        private const val TRADE_URL_SCRIPT = "document.getElementById('trade_offer_access_url').value"
        private const val TRADE_URL_PATH = "tradeoffer/new"

        @JvmStatic
        fun createIntent(context: Context, type: WebPageType): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_TYPE, type)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val type = intent.getSerializableExtra(EXTRA_TYPE) as? WebPageType ?: WebPageType.TRADE
        val progress = findViewById<FrameLayout>(R.id.layoutProgress)
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progress.visibility = View.GONE
                    view.evaluateJavascript(TRADE_URL_SCRIPT) { value -> onTradeUrl(value) }
                }
            }
            loadUrl(startUrl(type))
        }
    }

    private fun startUrl(type: WebPageType): String {
        val steamId = (Profile.Companion).get()?.user?.steamId
        return if (type == WebPageType.TRADE && steamId != null) {
            getString(R.string.trade_url, steamId)
        } else {
            getString(R.string.auth_default_url)
        }
    }

    /** The script answers with the field's value as a JSON string; other pages answer null. */
    private fun onTradeUrl(value: String?) {
        val tradeUrl = value?.trim()?.removeSurrounding("\"") ?: return
        if (tradeUrl.contains(TRADE_URL_PATH)) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TRADE_URL, tradeUrl))
            finish()
        }
    }
}
