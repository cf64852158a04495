package com.evvadex.skinswipe.ui.counterBuy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Skin
import javax.inject.Inject

/**
 * The cart's skins sold by users with a counter each, and the market balance to pay with (kept in
 * the local storage and refreshed from the backend).
 */
class CounterBuyViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val storage: DatabaseStorage
) : BaseViewModel() {

    val skins: LiveData<List<Skin>> = storage.marketTakenSkinsLiveData
    val userBalance: LiveData<Double> = storage.marketBalanceLiveData
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val openBalanceEvent = MutableLiveData<Event<Boolean>>()
    val skinSelectEvent = MutableLiveData<Event<Skin>>()

    /** The counters as first shown; the screen keeps them across list updates. */
    var items: List<CounterBuyItem> = emptyList()

    init {
        subscribe(api.getMarketBalance(), { response ->
            if (response.isSuccess()) response.result?.let { storage.setMarketBalance(it) }
        }, { })
    }

    fun onBuyClick(skin: Skin) {
        skinSelectEvent.value = Event(skin)
    }

    fun onCounterChanged(skin: Skin, count: Int) {
        items.firstOrNull { it.skin == skin }?.count = count
    }

    fun onBalanceClick() {
        openBalanceEvent.value = Event(true)
    }

    fun onBackClick() {
        finishEvent.value = Event(true)
    }
}
