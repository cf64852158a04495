/*
 * Opens a web payment page to top up the market balance. onCreate reads the amount and origin
 * Screen from the Intent, configures the WebView, subscribes to the view model and only then hands
 * it the amount. Each urlResult updates the state flipper: a success loads its URL into the
 * WebView, and an error shows a message dialog. When a finished page looks like the payment
 * success page, the activity starts the main activity or finishes, depending on the origin screen.
 */
package com.evvadex.skinswipe.ui.balance.addBalance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.orZero
import javax.inject.Inject

class WebViewAddMarketBalanceActivity : BaseActivity() {

    companion object {
        private const val EXTRA_AMOUNT = " com.evvadex.skinswipe.extras.amount"
        private const val EXTRA_SCREEN = " com.evvadex.skinswipe.extras.screen"

        fun createIntent(context: Context, amount: Int, screen: Screen): Intent {
            return Intent(context, WebViewAddMarketBalanceActivity::class.java).apply {
                putExtra(EXTRA_AMOUNT, amount)
                putExtra(EXTRA_SCREEN, screen)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: AddMarketBalanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddMarketBalanceViewModel::class.java)
    }

    private lateinit var screen: Screen

    private var amount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_add_market_balance)
        // A missing extra or a null intent both give 0.
        amount =
            intent?.getIntExtra(EXTRA_AMOUNT, 0).orZero()
        intent?.getSerializableExtra(EXTRA_SCREEN)?.let { screen = it as Screen }
        setupViews()
        bindViewModel()
    }

    fun setupViews() {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { onNavigationClick(it) }
        findViewById<WebView>(R.id.webView).apply {
            // JavaScript and DOM storage are enabled for the payment page, and the wide viewport
            // with overview mode fits the page to the screen width.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The payment page redirects to a success page when the payment is done
                    if (url?.let {
                            // Every URL containing successUrl also contains success, so it is
                            // excluded first: a .../payments/success URL matches, while
                            // .../payments?successUrl=... does not.
                            !it.contains("successUrl") &&
                            it.contains("success") &&
                            it.contains("payments")
                        } == true
                    ) {
                        if (screen == Screen.BALANCE) {
                            // Starts the main activity by class name without finishing this one.
                            startActivity(Intent().setClassName(this@WebViewAddMarketBalanceActivity, "com.evvadex.skinswipe.ui.main.MainActivity"))
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    fun bindViewModel() {
        with(viewModel) {

            observe(urlResult) { result ->
                val isLoading = result is Resource.Loading
                if (!isLoading && result is Resource.Success) {
                    // On success the resource data is the page URL to open.
                    findViewById<WebView>(R.id.webView).loadUrl(result.data)
                }
                if (!isLoading && result is Resource.Error) {
                    Dialogs.showMessage(this@WebViewAddMarketBalanceActivity)
                }
                // Runs for every result, loading included, so the flipper shows each state.
                findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(
                    result
                )
            }

            observe(closeEvent) { it.handle { finish() } }
        }
        // Called after both observers are attached, so results that follow from the amount reach
        // them.
        viewModel.setAmount(amount)
    }

    private fun onNavigationClick(view: View) {
        // The toolbar's navigation button does not finish directly; closing waits for closeEvent.
        viewModel.onCloseClick()
    }

}
