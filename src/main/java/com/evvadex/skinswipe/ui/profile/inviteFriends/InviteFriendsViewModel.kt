package com.evvadex.skinswipe.ui.profile.inviteFriends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import javax.inject.Inject

/** The own promo code screen: the code is copied or shared to invite friends. */
class InviteFriendsViewModel @Inject constructor() : BaseViewModel() {

    private val finishEvent = MutableLiveData<Event<Boolean>>()
    private val copyEvent = MutableLiveData<Event<String>>()
    private val shareEvent = MutableLiveData<Event<String>>()

    fun finishEvent(): LiveData<Event<Boolean>> = finishEvent

    /** The code to put on the clipboard. */
    fun copyEvent(): LiveData<Event<String>> = copyEvent

    /** The code to share as text. */
    fun shareEvent(): LiveData<Event<String>> = shareEvent

    fun onBackClick() {
        finishEvent.value = Event(true)
    }

    fun copyPromoCode(promoCode: String) {
        copyEvent.value = Event(promoCode)
    }

    fun sharePromoCode(promoCode: String) {
        shareEvent.value = Event(promoCode)
    }
}
