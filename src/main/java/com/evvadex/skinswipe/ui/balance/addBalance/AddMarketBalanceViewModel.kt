package com.evvadex.skinswipe.ui.balance.addBalance

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import javax.inject.Inject

/** The payment page that tops the market balance up by the chosen amount. */
class AddMarketBalanceViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    val urlResult = MutableLiveData<Resource<String>>()
    val closeEvent = MutableLiveData<Event<Boolean>>()

    /** Asks the backend for the payment page of [amount] dollars. */
    fun setAmount(amount: Int) {
        execute(api.getAddMarketBalanceUrl(amount).map { response ->
            if (!response.isSuccess() || response.result.isNullOrEmpty()) {
                throw ErrorNetworkThrowable(response.code, response.message)
            }
            response.result!!
        }, urlResult)
    }

    fun onCloseClick() {
        closeEvent.value = Event(true)
    }
}
