/*
 * Hosts the web login flow, driven by AuthViewModel. onCreate reads the page type from the launch
 * intent, sets the retry action and registers observers on the view model's state streams, then
 * starts the view model. The URL state chooses which login page the view model loads. Login steps
 * toggle progress overlays, save session data, complete the login and then either register the
 * device (AUTH) or return the trade URL to the caller (TRADE). A saved subscription leads to the
 * main or premium trial screen, and a loaded profile points the web view at the user's trade URL
 * page.
 */
package com.evvadex.skinswipe.ui.main.auth

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.LoginState
import com.evvadex.skinswipe.data.model.ProfileWrapper
import com.evvadex.skinswipe.data.model.UserWrapper
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.LoginIntents
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.activities.web.WebPageType as WebViewType
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import java.util.Locale
import javax.inject.Inject

class AuthActivity : BaseActivity() {

    /**
     * Builds the launch intent with the same extra key that onCreate reads; the type goes in as a
     * Serializable extra.
     */
    companion object Launcher {
        fun createIntent(context: Activity, type: WebViewType): Intent =
            Intent(context, AuthActivity::class.java)
                .apply {
                    putExtra(
                        "com.evvadex.skinswipe.extras.webview_type",
                        type
                    )
                }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Lazy, so the provider is built only on first use, and viewModelFactory must already be set
     * by then or the lateinit read throws.
     */
    private val viewModel: AuthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
    }

    /**
     * Set in onCreate only when the launch intent has the type extra; the HANDLE_TRADE_URL branch
     * reads it, so it must be set before that state arrives.
     */
    private lateinit var authType: WebViewType
    /**
     * Stops the error dialog from being shown more than once; only the retry action clears it.
     */
    private var errorDialogShown = false
    /**
     * Built on the first login error and reused for every later one.
     */
    private var errorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)

        // If the extra is missing, authType stays unset; if it is present, it is cast and must be
        // a WebPageType.
        intent.extras?.getSerializable(
            "com.evvadex.skinswipe.extras.webview_type"
        )?.let {
            authType = it as WebViewType
        }
        // The retry resets the dialog guard before restarting the view model, so the error dialog
        // can appear again if the login fails again.
        findViewById<StateViewFlipper>(R.id.stateViewFlipperAuth)
            .setRetryMethod {
                errorDialogShown = false
                viewModel.start()
            }
        observeViewModel()
    }

    /**
     * Hands the trade URL back to the calling activity as the trade_url extra with RESULT_OK, then
     * closes this screen.
     */
    private fun setTradeUrlResult(url: String) {
        val result =
            Intent()
                .apply {
                    putExtra(
                        "com.evvadex.skinswipe.extras.trade_url",
                        url
                    )
                }
        setResult(
            Activity.RESULT_OK,
            result
        )
        finish()
    }

    private fun showErrorDialog() {
        if (errorDialog == null) {
            // Not cancelable, so the user has to press a button. OK tries to start the login
            // intent and swallows any failure to launch it, and both buttons dismiss the dialog.
            errorDialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.auth_login_error)
                .setPositiveButton(getString(R.string.common_okay)) { _, _ ->
                    val loginIntent = LoginIntents.create()
                    try {
                        startActivity(loginIntent)
                    } catch (error: Exception) {
                        // ignored
                    }
                    errorDialog?.dismiss()
                }
                .setNegativeButton(getString(R.string.common_cancel)) { _, _ ->
                    errorDialog?.dismiss()
                }
                .create()
        }
        // The dialog is shown only if it is not visible now and has not been shown since the last
        // retry. Dismissing it does not reset the guard, so a second ERROR_LOGIN without a retry
        // shows nothing.
        if (errorDialog?.isShowing != true) {
            if (!errorDialogShown) {
                errorDialogShown = true
                errorDialog?.show()
            }
        }
    }

    fun observeViewModel() {
        // On success the view model loads the returned URL into the login web view. On error it
        // loads the auth_default_url string resource instead, so a login page appears either way.
        observe(viewModel.urlState) { resource ->
            when (resource) {
                is Resource.Success -> {
                    findViewById<StateViewFlipper>(R.id.stateViewFlipperAuth)
                        .showData()
                    viewModel.loadLoginUrl(
                        resource.data,
                        findViewById(R.id.webViewLogin)
                    )
                }
                is Resource.Loading -> {
                    findViewById<StateViewFlipper>(R.id.stateViewFlipperAuth)
                        .showLoading()
                }
                is Resource.Error<*> -> {
                    findViewById<StateViewFlipper>(R.id.stateViewFlipperAuth)
                        .showData()
                    viewModel.loadLoginUrl(
                        getString(R.string.auth_default_url),
                        findViewById(R.id.webViewLogin)
                    )
                }
                else -> {}
            }
        }
        // Loading and error do nothing in this first when. On success, each LoginState value
        // drives one step of the web login, and the second when below passes errors on.
        observe(viewModel.loginState) { resource ->
            val isLoading = resource is Resource.Loading<*>
            when {
                isLoading -> {
                    /* Do nothing */
                }
                resource is Resource.Error<*> -> {
                    /* Do nothing */
                }
                resource is Resource.Success -> {
                    val wrapper = resource.data
                    when (wrapper.loginState) {
                        LoginState.LOGIN -> {
                            findViewById<FrameLayout>(R.id.layoutProgress).visibility = View.GONE
                        }
                        LoginState.SKINSWIPE_LOGIN -> {
                            findViewById<LinearLayout>(R.id.layoutProgressAfter).visibility = View.VISIBLE
                        }
                        LoginState.HANDLE_PROFILE -> {
                            // A payload of the wrong type ends this callback without any action,
                            // and the same holds for the other payload casts below.
                            val profile = (wrapper.data as? ProfileWrapper) ?: return@observe
                            viewModel.saveSession(
                                cookie = profile.cookie,
                                token = profile.token
                            )
                        }
                        LoginState.GET_PROFILE -> {
                            val userWithToken = (wrapper.data as? UserWrapper) ?: return@observe
                            // The auth_token string, formatted with the token, is the message; the
                            // token and user are passed as they are.
                            viewModel.completeLogin(
                                loggedInMessage = getString(R.string.auth_token, userWithToken.token),
                                token = userWithToken.token,
                                user = userWithToken.user
                            )
                        }
                        // Hides both progress overlays.
                        LoginState.CHECK_FAMILY -> {
                            findViewById<FrameLayout>(R.id.layoutProgress).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.layoutProgressAfter).visibility = View.GONE
                        }
                        LoginState.ELIGIBILITY_CHECK -> {
                            findViewById<LinearLayout>(R.id.layoutProgressAfter).visibility = View.VISIBLE
                        }
                        LoginState.HANDLE_TRADE_URL -> {
                            val url = (wrapper.data as? String) ?: return@observe
                            // AUTH saves the URL through saveToken and registers the device with
                            // the SDK level, brand and model, and default language. TRADE returns
                            // the URL to the caller, and any other type ignores it.
                            when (authType) {
                                WebViewType.AUTH -> {
                                    viewModel.saveToken(url)
                                    viewModel.registerDevice(
                                        platform = "Android",
                                        platformVersion = Build.VERSION.SDK_INT.toString(),
                                        deviceInfo = "${Build.BRAND} ${Build.MODEL}",
                                        language = Locale.getDefault().language,
                                        deviceVersion = "187"
                                    )
                                }
                                WebViewType.TRADE -> {
                                    setTradeUrlResult(url)
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                        LoginState.ERROR_LOGIN -> {
                            showErrorDialog()
                        }

                        else -> {
                            /* Do nothing */
                        }
                    }
                }
            }
            when {
                // Runs after the step handling above, so an error is always passed to the view
                // model with this activity.
                resource is Resource.Error<*> -> {
                    viewModel.handleError(this)
                }
                resource is Resource.Success<*> -> {
                    /* Do nothing */
                }
            }
        }
        observe(viewModel.subscriptionState) { resource ->
            val isLoading = resource is Resource.Loading<*>
            when {
                isLoading -> {
                    /* Do nothing */
                }
                resource is Resource.Error<*> -> {
                    /* Do nothing */
                }
                resource is Resource.Success -> {
                    // Tells the view model that the subscription was saved and records the login
                    // event before choosing the next screen.
                    viewModel.onSubscriptionSaved()
                    analytics.trackLogin()
                    // A missing profile, user or history counts as never subscribed, which sends
                    // the user to the premium trial screen.
                    val isSubscribedBefore = viewModel.profileState
                        .value
                        ?.dataOrNull()
                        ?.user
                        ?.subsHistory
                        ?.hasBeenSub() ?: false
                    if (isSubscribedBefore) {
                        startActivity(MainActivity.createIntent(this))
                    } else {
                        startActivity(
                            PremiumTrialActivity.createIntent(
                                this,
                                AnalyticsScreen.AUTH
                            )
                        )
                    }
                    // Finishes after either branch, which takes this login screen out of the back
                    // stack.
                    finish()
                }
            }
            when {
                // The error goes to handleError, and the flipper switches to its error state,
                // whose retry action restarts the view model.
                resource is Resource.Error<*> -> {
                    viewModel.handleError(this)
                    findViewById<StateViewFlipper>(R.id.stateViewFlipperAuth)
                        .setStateError(null)
                }
                resource is Resource.Success<*> -> {
                    /* Do nothing */
                }
            }
        }
        observe(viewModel.profileState) { resource ->
            val isLoading = resource is Resource.Loading<*>
            when {
                isLoading -> {
                    /* Do nothing */
                }
                resource is Resource.Error<*> -> {
                    /* Do nothing */
                }
                resource is Resource.Success -> {
                    // Marks the profile as loaded, then loads the trade_url string, formatted with
                    // the user's steamId, into the login web view.
                    val profile = resource.data
                    viewModel.onProfileLoaded()
                    findViewById<WebView>(R.id.webViewLogin)
                        .loadUrl(
                            getString(
                                R.string.trade_url,
                                profile.user?.steamId
                            )
                        )
                }
            }
            when {
                // Same error handling as the subscription stream: handleError, then the flipper's
                // error state.
                resource is Resource.Error<*> -> {
                    viewModel.handleError(this)
                    findViewById<StateViewFlipper>(R.id.stateViewFlipperAuth)
                        .setStateError(null)
                }
                resource is Resource.Success<*> -> {
                    /* Do nothing */
                }
            }
        }
        // Logout states go to EmptyProfileCallback, which takes no action on them.
        observe(
            viewModel.logoutState,
            EmptyProfileCallback
        )
        // Called last, so every observer above is registered before the view model starts
        // producing states.
        viewModel.start()
    }
}
