package com.evvadex.skinswipe.ui.settings.editProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.remote.requestparam.StatusRequest
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import javax.inject.Inject

/**
 * The own status message: subscribers edit and save it, others are offered premium.
 */
class EditProfileViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    private val resultData = MutableLiveData<Resource<String>>()
    private val closingData = MutableLiveData<Event<Boolean>>()
    private val subscriptionData = MutableLiveData<Event<Boolean>>()
    private val profileData = MutableLiveData<Profile?>()

    /** The saved status. */
    val result: LiveData<Resource<String>> = resultData
    val closing: LiveData<Event<Boolean>> = closingData
    /** Opens the premium offer. */
    val subscription: LiveData<Event<Boolean>> = subscriptionData
    val profile: LiveData<Profile?> = profileData

    init {
        subscribe(api.getProfile(true), { loaded: Profile -> profileData.value = loaded },
            { _: Throwable -> profileData.value = null })
    }

    /** Saving is a premium feature: only a subscriber's status is sent. */
    fun updateStatusMessage(status: String) {
        if (profileData.value?.user?.subscriber != true) {
            subscriptionData.value = Event(true)
            return
        }
        resultData.value = Resource.loading()
        subscribe(api.setStatus(StatusRequest(status)).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            status
        }, resultData)
    }

    fun requestPremium() {
        subscriptionData.value = Event(true)
    }

    fun close() {
        closingData.value = Event(true)
    }
}
