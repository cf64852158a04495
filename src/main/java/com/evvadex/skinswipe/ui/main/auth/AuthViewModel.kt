package com.evvadex.skinswipe.ui.main.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.common.SyncManager
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.LoginState
import com.evvadex.skinswipe.data.model.LoginWrapper
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.ProfileWrapper
import com.evvadex.skinswipe.data.model.UserWrapper
import com.evvadex.skinswipe.data.remote.requestparam.OsTypRequest
import com.evvadex.skinswipe.di.provider.NetworkModule
import com.evvadex.skinswipe.model.common.UserState
import com.evvadex.skinswipe.model.user.Token
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import com.evvadex.skinswipe.model.user.Profile as StoredProfile
import com.evvadex.skinswipe.model.user.User as StoredUser

/**
 * Steam login in the auth WebView. The page steps are reported through loginState: the Steam
 * login page (LOGIN), the return to the SkinSwipe server with the session token in its address
 * (SKINSWIPE_LOGIN, then HANDLE_PROFILE), the profile read with that token (GET_PROFILE) and, once
 * the profile is stored, the Steam trade-offer page whose trade URL the page script hands back
 * (HANDLE_TRADE_URL).
 */
class AuthViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val storage: DatabaseStorage
) : BaseViewModel() {

    val urlState = MutableLiveData<Resource<String>>()
    val loginState = MutableLiveData<Resource<LoginWrapper>>()
    val profileState = MutableLiveData<Resource<Profile>>()
    val subscriptionState = MutableLiveData<Resource<UserState>>()
    val logoutState = MutableLiveData<Profile?>()

    /** Set once the profile is handled: the next page is the trade-offer page. */
    private var tradeUrlRequested = false
    private var tradeUrlSaved: Completable = Completable.complete()
    private var lastError: Throwable? = null

    /** Drops any earlier session, then asks the server for the Steam login address. */
    fun start() {
        tradeUrlRequested = false
        logoutState.value = clearSession()
        urlState.value = Resource.Loading()
        subscribe(api.getSteamAuthUrl().map { it.steamAuthUrl }, { url ->
            urlState.value = Resource.Success(url)
        }, { error ->
            lastError = error
            urlState.value = Resource.Error(error)
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadLoginUrl(url: String, webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, pageUrl: String) {
                super.onPageFinished(view, pageUrl)
                onPageLoaded(view, pageUrl)
            }
        }
        loginState.value = Resource.Loading()
        webView.loadUrl(url)
    }

    private fun onPageLoaded(view: WebView, pageUrl: String) {
        val uri = Uri.parse(pageUrl)
        when {
            tradeUrlRequested -> {
                // The trade-offer page keeps the user's trade URL in this field.
                view.evaluateJavascript(TRADE_URL_SCRIPT) { value -> onTradeUrl(value) }
            }
            uri.host != null && uri.host == Uri.parse(NetworkModule.baseUrl()).host -> {
                loginState.value = Resource.Success(LoginWrapper(LoginState.SKINSWIPE_LOGIN))
                val token = uri.getQueryParameter("token")
                if (token.isNullOrEmpty()) {
                    loginState.value = Resource.Success(LoginWrapper(LoginState.ERROR_LOGIN))
                } else {
                    val cookie = CookieManager.getInstance().getCookie(pageUrl) ?: ""
                    loginState.value = Resource.Success(
                        LoginWrapper(LoginState.HANDLE_PROFILE, ProfileWrapper(cookie, token))
                    )
                }
            }
            else -> loginState.value = Resource.Success(LoginWrapper(LoginState.LOGIN))
        }
    }

    /** Keeps the session so that every request carries it, then reads the profile with it. */
    fun saveSession(cookie: String, token: String) {
        (Token.Companion).updateToken(Token().apply {
            xAccessToken = token
            this.cookie = cookie
        })
        subscribe(api.getProfile(true), { profile ->
            loginState.value = Resource.Success(
                LoginWrapper(LoginState.GET_PROFILE, UserWrapper(profile, token))
            )
        }, { error ->
            lastError = error
            loginState.value = Resource.Error(error)
        })
    }

    /** Stores the signed-in profile: the token for the launcher, the profile for the screens. */
    fun completeLogin(loggedInMessage: String, token: String, user: Profile) {
        Log.i(TAG, loggedInMessage)
        (StoredProfile.Companion).updateUser(StoredProfile().apply {
            xAccessToken = token
            name = user.user?.name
            this.user = user.user?.let { signedIn ->
                StoredUser().apply {
                    steamId = signedIn.steamId
                    personaname = signedIn.name
                    avatar = signedIn.avatar
                    avatarmedium = signedIn.avatarMedium
                    avatarfull = signedIn.avatarFull
                    email = signedIn.email
                    statusMessage = signedIn.statusMessage
                    coinCount = signedIn.coinCount
                }
            }
        })
        profileState.value = Resource.Loading()
        subscribe(storage.setProfile(user).map { user }, { profile ->
            profileState.value = Resource.Success(profile)
        }, { error ->
            lastError = error
            profileState.value = Resource.Error(error)
        })
    }

    fun onProfileLoaded() {
        tradeUrlRequested = true
    }

    /** Sends the trade URL read from the trade-offer page to the server and keeps it locally. */
    fun saveToken(url: String) {
        tradeUrlSaved = api.setTradeUrl(url)
            .flatMap { storage.updateProfileTradeUrl(url) }
            .ignoreElement()
            .cache()
    }

    /** After the trade URL, registers this device and reads the subscription state. */
    fun registerDevice(
        platform: String,
        platformVersion: String,
        deviceInfo: String,
        language: String,
        deviceVersion: String
    ) {
        val registration = tradeUrlSaved
            .andThen(api.addOsType(OsTypRequest(platform, platformVersion, deviceInfo, language, deviceVersion)))
            .flatMap { api.getSubscriptionState(true) }
            .flatMap { state ->
                Single.fromCallable {
                    storage.updateSubscription(state.sub == true)
                    state
                }
            }
        subscriptionState.value = Resource.Loading()
        subscribe(registration, { state ->
            subscriptionState.value = Resource.Success(state)
        }, { error ->
            lastError = error
            subscriptionState.value = Resource.Error(error)
        })
    }

    /** The login is complete: the signed-in user's data is synced for the other screens. */
    fun onSubscriptionSaved() {
        SyncManager().syncAll()
    }

    fun handleError(activity: Activity) {
        Toast.makeText(
            activity,
            lastError?.message ?: activity.getString(R.string.auth_login_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /** Removes the stored session and cookies; returns the profile that was signed in, if any. */
    private fun clearSession(): Profile? {
        val previous = storage.getProfile()
        if (previous != null) {
            storage.deleteProfile()
        }
        (StoredProfile.Companion).get()?.let {
            (StoredProfile.Companion).updateUser(StoredProfile())
        }
        CookieManager.getInstance().removeAllCookies(null)
        return previous
    }

    /** The page script answers with the trade URL field's value as a JSON string. */
    private fun onTradeUrl(value: String?) {
        val tradeUrl = value?.trim()?.removeSurrounding("\"") ?: return
        if (tradeUrl.contains(TRADE_URL_PATH)) {
            loginState.value = Resource.Success(LoginWrapper(LoginState.HANDLE_TRADE_URL, tradeUrl))
        } else {
            loginState.value = Resource.Success(LoginWrapper(LoginState.ERROR_LOGIN))
        }
    }

    companion object {
        private const val TAG = "AuthViewModel"
        private const val TRADE_URL_SCRIPT = "document.getElementById('trade_offer_access_url').value"
        private const val TRADE_URL_PATH = "tradeoffer/new"
    }
}
