package com.evvadex.skinswipe.ui.marketTrades

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.MarketTradeStatus
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import javax.inject.Inject

/**
 * The user's market trades in three lists (open, own sales, finished) and accepting the Steam offer
 * of a trade the market has sent.
 */
class MarketTradesViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    companion object {
        const val ALL = "all"
        const val MY = "my"
        const val HISTORY = "history"
    }

    val applyTradeState = MutableLiveData<Resource<Unit>>()
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val openSkinEvent = MutableLiveData<Event<Skin>>()
    val profile = MutableLiveData<Profile?>()

    /** One list per type. */
    val trades = mapOf(
        ALL to MutableLiveData<Resource<List<MarketTradeStatus>>>(),
        MY to MutableLiveData<Resource<List<MarketTradeStatus>>>(),
        HISTORY to MutableLiveData<Resource<List<MarketTradeStatus>>>()
    )

    /** True once a trade was accepted here; the history list then explains where it went. */
    var applyInfoShown = false
        private set

    init {
        subscribe(api.getProfile(false), { profile.value = it }, { profile.value = null })
    }

    fun onHamburgerMenuClicked() {
        finishEvent.value = Event(true)
    }

    fun loadTrades(type: String) {
        execute(api.getMarketTrades(type).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            response.result!!
        }, trades.getValue(type))
    }

    /** Accepts the market's offer; the open and finished lists are loaded again. */
    fun applyTrade(trade: MarketTradeStatus) {
        val id = trade.id ?: return
        execute(api.applyMarketTrade(id).flatMapCompletable { it.convertToCompletable() }, applyTradeState)
    }

    /** Called when the accept succeeded. */
    fun onTradeApplied() {
        applyInfoShown = true
        loadTrades(ALL)
        loadTrades(HISTORY)
    }

    fun openSkin(skin: Skin) {
        openSkinEvent.value = Event(skin)
    }
}
