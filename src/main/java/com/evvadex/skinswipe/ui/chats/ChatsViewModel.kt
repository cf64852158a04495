package com.evvadex.skinswipe.ui.chats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.data.model.Profile
import javax.inject.Inject

/**
 * The chats screen: its chats and, for subscribers, its trades tab; others are offered premium.
 */
class ChatsViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    private val profile = MutableLiveData<Profile?>()
    private val closeEvent = MutableLiveData<Event<Boolean>>()
    private val needPremiumEvent = MutableLiveData<Event<Boolean>>()
    private val openPremiumEvent = MutableLiveData<Event<AnalyticsScreen>>()

    init {
        subscribe(api.getProfile(true), { loaded: Profile -> profile.value = loaded },
            { _: Throwable -> profile.value = null })
    }

    /** The signed-in account; its subscription unlocks the trades tab. */
    fun profile(): LiveData<Profile?> = profile

    fun closeEvent(): LiveData<Event<Boolean>> = closeEvent

    /** The trades tab was asked for without a subscription. */
    fun needPremiumEvent(): LiveData<Event<Boolean>> = needPremiumEvent

    /** Opens the premium offer, reporting the screen it came from. */
    fun openPremiumEvent(): LiveData<Event<AnalyticsScreen>> = openPremiumEvent

    fun onBackClick() {
        closeEvent.value = Event(true)
    }

    /** The premium icon of the header. */
    fun onIconClick() {
        openPremiumEvent.value = Event(AnalyticsScreen.CHATS)
    }

    fun onPremiumClick(screen: AnalyticsScreen) {
        openPremiumEvent.value = Event(screen)
    }

    fun onTradesLocked() {
        needPremiumEvent.value = Event(true)
    }
}
