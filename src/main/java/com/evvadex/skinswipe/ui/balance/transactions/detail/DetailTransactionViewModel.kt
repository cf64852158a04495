package com.evvadex.skinswipe.ui.balance.transactions.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.Transaction
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import javax.inject.Inject

/** One movement of the market balance and the skins of the trade behind it. */
class DetailTransactionViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    private val profile = MutableLiveData<Profile?>()
    private val transactionResult = MutableLiveData<Resource<Transaction>>()
    private val closeEvent = MutableLiveData<Event<Boolean>>()
    private val skinEvent = MutableLiveData<Event<Skin>>()

    init {
        // The profile tells which side of a trade is the user's.
        subscribe(api.getProfile(false), { profile.value = it }, { profile.value = null })
    }

    fun profile(): LiveData<Profile?> = profile

    fun transactionResult(): LiveData<Resource<Transaction>> = transactionResult

    fun closeEvent(): LiveData<Event<Boolean>> = closeEvent

    fun skinEvent(): LiveData<Event<Skin>> = skinEvent

    fun loadTransaction(transactionId: String) {
        execute(api.getMarketTransaction(transactionId).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            response.result!!
        }, transactionResult)
    }

    fun onBackClick() {
        closeEvent.value = Event(true)
    }

    fun onSkinClick(skin: Skin) {
        skinEvent.value = Event(skin)
    }
}
