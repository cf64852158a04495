package com.evvadex.skinswipe.ui.settings.faq

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.FaqReward
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.repository3.UserRepository
import javax.inject.Inject

/**
 * The FAQ page: its support, terms and onboarding links come back as navigation, the terms link
 * claims the reward for reading the FAQ (the profile is reloaded first, so the new balance is
 * there when the reward is shown).
 */
class FaqViewModel @Inject constructor(private val userService: UserService) : BaseViewModel() {

    /** A link of the page the screen handles: the section and the link itself. */
    class Navigation(val item: FaqSection, val url: String?)

    private val userRepository = UserRepository()
    private val navigation = MutableLiveData<Resource<Navigation>>()
    private val rewardState = MutableLiveData<Resource<FaqReward>>()
    private val booleanEvent = MutableLiveData<Event<Boolean>>()
    private val finishEvent = MutableLiveData<Event<Boolean>>()
    private val profile = MutableLiveData<Profile?>()

    fun navigation(): LiveData<Resource<Navigation>> = navigation

    fun rewardState(): LiveData<Resource<FaqReward>> = rewardState

    /** true when the page asked for the onboarding. */
    fun booleanEvent(): LiveData<Event<Boolean>> = booleanEvent

    fun finishEvent(): LiveData<Event<Boolean>> = finishEvent

    fun profile(): LiveData<Profile?> = profile

    /** Loads the FAQ page into the web view; its own links stay in it, the handled ones become navigation. */
    fun loadFaq(webView: WebView, url: String) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
                val section = when {
                    link.contains("atlassian") -> FaqSection.SUPPORT
                    link.contains("terms") -> FaqSection.TERMS
                    link.contains("privacy") -> FaqSection.ONBOARDING
                    else -> null
                }
                if (section == null) {
                    view.loadUrl(link)
                } else {
                    navigation.value = Resource.success(Navigation(section, link))
                }
                return true
            }
        }
        webView.loadUrl(url)
    }

    /** Claims the reward for reading the FAQ; the server answers an error once it was given. */
    fun openTerms() {
        rewardState.value = Resource.loading()
        subscribe(userRepository.readFaq2().flatMap { reward ->
            userService.observeProfile().map { loaded ->
                profile.postValue(loaded)
                reward
            }
        }, { reward: FaqReward -> rewardState.value = Resource.success(reward) },
            { error: Throwable -> rewardState.value = Resource.error(error) })
    }

    fun openOnboarding() {
        booleanEvent.value = Event(true)
    }

    fun onBackClick() {
        finishEvent.value = Event(true)
    }
}
