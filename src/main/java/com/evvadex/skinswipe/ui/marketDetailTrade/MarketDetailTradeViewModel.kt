package com.evvadex.skinswipe.ui.marketDetailTrade

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.MarketTradeStatus
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import javax.inject.Inject

/** One market trade: its status, the bot and both sides' skins. */
class MarketDetailTradeViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    val tradeStatus = MutableLiveData<Resource<MarketTradeStatus>>()
    val closeEvent = MutableLiveData<Event<Boolean>>()
    val skinInfoEvent = MutableLiveData<Event<Skin>>()

    fun loadTrade(marketTradeId: String) {
        execute(api.getMarketTrade(marketTradeId).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            response.result!!
        }, tradeStatus)
    }

    fun onBackClick() {
        closeEvent.value = Event(true)
    }

    fun onSkinClick(skin: Skin) {
        skinInfoEvent.value = Event(skin)
    }
}
