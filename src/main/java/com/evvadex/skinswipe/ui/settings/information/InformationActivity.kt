/*
 * Shows a single information page in a web view under a collapsing toolbar. setupViews configures
 * the toolbar, sends back clicks to the view model and loads a URL from resources. The view model
 * answers back clicks with a finish event, which observeEvents turns into finish().
 */
package com.evvadex.skinswipe.ui.settings.information

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_information.*

class InformationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InformationViewModel::class.java)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, InformationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information)
        setupViews()
        observeEvents()
    }

    fun setupViews() {
        setupCollapsingToolbar(appBarLayout, collapsingToolbar, true)
        imageBack.setOnClickListener { viewModel.onBackClick() }
        initWebView(webViewInformation).loadUrl(getString(R.string.settings_information_url))
    }

    // JavaScript use is intended here, so the lint warning about enabling it is suppressed.
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView): WebView = webView.apply {
        settings.apply {
            // Enables JavaScript and DOM storage for the page; wide viewport with overview mode
            // fits the page to the screen width, and built-in zoom controls are turned off.
            javaScriptEnabled = true
            builtInZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }
    }

    fun observeEvents() {
        observe(viewModel.finishEvent()) { event -> event.consume { finish() } }
    }
}
