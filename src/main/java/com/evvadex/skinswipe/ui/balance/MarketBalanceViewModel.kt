package com.evvadex.skinswipe.ui.balance

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Transaction
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import javax.inject.Inject

/** The market balance screen: the balance in dollars, its movements and leaving the screen. */
class MarketBalanceViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    val balance = MutableLiveData<Resource<Double>>()
    val transactions = MutableLiveData<Resource<List<Transaction>>>()
    val closeEvent = MutableLiveData<Event<Boolean>>()

    fun loadBalance() {
        execute(api.getMarketBalance().map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            response.result ?: 0.0
        }, balance)
    }

    fun loadTransactions() {
        execute(api.getMarketTransactions().map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            response.result.orEmpty()
        }, transactions)
    }

    fun onBackClick() {
        closeEvent.value = Event(true)
    }
}
