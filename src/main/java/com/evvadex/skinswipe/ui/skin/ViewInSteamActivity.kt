/*
 * Opens a web page inside the app: a caller builds the launch Intent with newIntent, which stores
 * the URL as an extra. onCreate loads that URL in the WebView, hides the progress overlay when a
 * page finishes loading, and closes the screen when the toolbar's navigation icon is tapped.
 */
package com.evvadex.skinswipe.ui.skin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evvadex.skinswipe.R

class ViewInSteamActivity : AppCompatActivity() {

    companion object {

        fun newIntent(context: Activity, url: String): Intent = Intent(context, ViewInSteamActivity::class.java)
            .apply { putExtra("EXTRA_VIEW_IN_STEAM_URL", url) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_in_steam)
        val webView = findViewById<WebView>(R.id.webView).apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, s: String?) {
                    super.onPageFinished(view, s)
                    // This runs after every page that finishes loading, so the overlay is hidden
                    // after the first page and stays hidden.
                    this@ViewInSteamActivity.findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
                }
            }
        }
        // If the intent has no URL extra, an empty string is passed to loadUrl and the load call
        // is not skipped.
        intent?.let { webView.loadUrl(it.getStringExtra("EXTRA_VIEW_IN_STEAM_URL") ?: "") }

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackClick(it) }
    }
}
