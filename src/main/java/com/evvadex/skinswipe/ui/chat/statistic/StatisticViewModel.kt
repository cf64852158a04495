package com.evvadex.skinswipe.ui.chat.statistic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.ui.profile.ProfileRepository
import javax.inject.Inject

/**
 * A user's trade statistic: the profile (name and statistic) of the user given to [load].
 */
class StatisticViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val profileResult = MutableLiveData<Resource<ProfileInfo>>()
    private val finishEvent = MutableLiveData<Event<Boolean>>()
    private var steamId: String? = null

    fun profileResult(): LiveData<Resource<ProfileInfo>> = profileResult

    /** Fires when there is no user to show, so the screen closes. */
    fun finishEvent(): LiveData<Event<Boolean>> = finishEvent

    fun load(steamId: String) {
        if (steamId.isBlank()) {
            finishEvent.value = Event(true)
            return
        }
        this.steamId = steamId
        subscribe(profileRepository.getProfileInfo(steamId), profileResult)
    }

    /** Loads the same user again, after an error. */
    fun retry() {
        steamId?.let { load(it) }
    }
}
