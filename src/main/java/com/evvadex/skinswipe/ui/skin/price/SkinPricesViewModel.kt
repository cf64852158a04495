package com.evvadex.skinswipe.ui.skin.price

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.AppId
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.SkinPrices
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.domain.UserService
import javax.inject.Inject

/** The Steam market price history of one skin, and the share / copy actions of its screen. */
class SkinPricesViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val userService: UserService
) : BaseViewModel() {

    val prices = MutableLiveData<Resource<SkinPrices>>()
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val skinEvent = MutableLiveData<Event<Skin>>()
    val copyEvent = MutableLiveData<Event<Skin>>()

    /** Prices are kept per game; a skin without a game is looked up as a CS:GO one. */
    fun loadSkinPrices(appId: AppId?, fullName: String) {
        execute(api.getSkinPrices((appId ?: AppId.CS_GO).id, fullName).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            response.result!!.history
        }, prices)
    }

    /** The skin details are the screen this one was opened from. */
    fun openDetails() {
        finishEvent.value = Event(true)
    }

    fun copyUrl(skin: Skin) {
        copyEvent.value = Event(skin)
    }

    fun share(skin: Skin) {
        skinEvent.value = Event(skin)
    }

    fun isMySkin(steamId: String?): Boolean = steamId != null && steamId == userService.steamId
}
