package com.evvadex.skinswipe.ui.quests

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.GetQuestReward
import com.evvadex.skinswipe.data.model.Quest
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.util.orZero
import javax.inject.Inject

/**
 * The quest series of the user: loading and starting it, collecting the daily reward (after which
 * the coin balance is read again) and the info sheet of a quest.
 */
class QuestsViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val userService: UserService
) : BaseViewModel() {

    val questsState = MutableLiveData<Resource<QuestsState>>()
    val rewardResult = MutableLiveData<Resource<GetQuestReward>>()
    val balanceResult = MutableLiveData<Resource<QuestBalance>>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    val dialogEvent = MutableLiveData<Event<Quest>>()

    /**
     * Loads the quests. With [needParseResponse] the screen first shows its loading state; without
     * it (after a reward or a closed quest screen) the shown quests stay until the new ones arrive.
     */
    fun refreshQuests(needParseResponse: Boolean = true) {
        if (needParseResponse) {
            questsState.value = Resource.Loading()
        }
        subscribe(api.getQuests().map(::toState), { questsState.value = Resource.Success(it) }, {
            questsState.value = Resource.Error(it)
        })
    }

    fun startQuests() {
        questsState.value = Resource.Loading()
        subscribe(api.startQuests().map(::toState), { questsState.value = Resource.Success(it) }, {
            questsState.value = Resource.Error(it)
        })
    }

    fun closeQuests() {
        finishEvent.value = Event(Unit)
    }

    /** Today's completed quest pays its reward; any other quest opens its info sheet. */
    fun selectQuest(item: QuestItem) {
        val daily = item.dailyQuest
        if (daily != null && daily.complete == true && daily.rewarded != true) {
            rewardResult.value = Resource.Loading()
            subscribe(api.getQuestReward().map { it.resultOrThrow() }, { rewardResult.value = Resource.Success(it) }, {
                rewardResult.value = Resource.Error(it)
            })
            return
        }
        (item.quest ?: item.nextQuest ?: item.periodQuest ?: daily)?.let {
            dialogEvent.value = Event(it)
        }
    }

    /** After a collected reward: reads the balance again, then hands on the reward with it. */
    fun handleReward(reward: GetQuestReward) {
        // the same reward is handed on once
        rewardResult.value = Resource.Empty()
        subscribe(userService.observeBalance(), { balance ->
            balanceResult.value = Resource.Success(QuestBalance(reward, balance.coinCount.orZero()))
        }, { balanceResult.value = Resource.Error(it) })
    }

    private fun toState(response: BaseObjectResponse<com.evvadex.skinswipe.data.model.Quests>): QuestsState =
        QuestsState(response.resultOrThrow())

    /** The answer's result; an error answer fails with the server's code and message. */
    private fun <T> BaseObjectResponse<T>.resultOrThrow(): T =
        if (isSuccess()) result!! else throw ErrorNetworkThrowable(code, message)
}
