package com.evvadex.skinswipe.ui.quests.getReward

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import javax.inject.Inject

/**
 * The reward screen: leaving it (the toolbar's navigation) confirms the reward was seen.
 */
class QuestGetRewardViewModel @Inject constructor() : BaseViewModel() {

    val claimEvent = MutableLiveData<Event<Unit>>()

    fun onNavigationClick() {
        claimEvent.value = Event(Unit)
    }
}
