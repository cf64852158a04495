package com.evvadex.skinswipe.ui.settings.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import javax.inject.Inject

/** The information page (shown in a web view); only leaving it is handled here. */
class InformationViewModel @Inject constructor() : BaseViewModel() {

    private val finishEvent = MutableLiveData<Event<Boolean>>()

    fun finishEvent(): LiveData<Event<Boolean>> = finishEvent

    fun onBackClick() {
        finishEvent.value = Event(true)
    }
}
