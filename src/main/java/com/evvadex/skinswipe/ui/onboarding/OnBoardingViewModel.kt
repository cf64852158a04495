package com.evvadex.skinswipe.ui.onboarding

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.base.Event
import javax.inject.Inject

/**
 * Remembers on this device that the onboarding pages were seen, then reports that they are done.
 */
class OnBoardingViewModel @Inject constructor(private val context: Context) : ViewModel() {

    private val completed = MutableLiveData<Event<Unit>>()

    fun completedEvent(): LiveData<Event<Unit>> = completed

    fun completeOnboarding() {
        AppUtils.getDefaultPreferences(context).edit().putBoolean(ONBOARDING_COMPLETED_KEY, true).apply()
        completed.value = Event(Unit)
    }

    companion object {
        const val ONBOARDING_COMPLETED_KEY = "ONBOARDING_COMPLETED_KEY"
    }
}
