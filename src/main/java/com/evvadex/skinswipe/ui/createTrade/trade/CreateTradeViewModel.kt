package com.evvadex.skinswipe.ui.createTrade.trade

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.BuyForCoinsWrapper
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.domain.CreateTradeInteractor
import com.evvadex.skinswipe.domain.IntersectionInteractor
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.model.intersection.Intersection
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.util.PriceCalculator
import javax.inject.Inject

/**
 * Last step of a trade: shows the partner and both chosen sides (stored by the take and give
 * steps), applies the value rules for users without premium and sends the trade.
 */
class CreateTradeViewModel @Inject constructor(
    private val createTradeInteractor: CreateTradeInteractor,
    private val intersectionInteractor: IntersectionInteractor,
    private val userService: UserService
) : BaseViewModel() {

    /** The partner, saved by the take step. */
    val intersection = MutableLiveData<Intersection>()

    /** The skins the user gives. */
    val partnerSkins = MutableLiveData<List<Skin>>()

    /** The skins the user takes from the partner. */
    val userSkins = MutableLiveData<List<Skin>>()

    val skinListExpanded = MutableLiveData<Event<Boolean>>()
    val loginRequired = MutableLiveData<Event<Boolean>>()
    val selectedSkin = MutableLiveData<Event<Skin>>()
    val tradeEvent = MutableLiveData<Resource<Unit>>()

    /** Carries the chat room name (empty when the trade was not started from a chat) once the trade is made. */
    val errorMessage = MutableLiveData<Event<String>>()

    /** The user takes much more than gives: add skins, premium or 15 coins. */
    val userSideWarning = MutableLiveData<Event<Boolean>>()

    /** A trade from a chat needs premium. */
    val minimumSkinsWarning = MutableLiveData<Event<Boolean>>()
    val coinsCheck = MutableLiveData<Event<BuyForCoinsWrapper>>()

    /** The user takes a little more than gives: the trade can be made for 10 coins. */
    val partnerWarning = MutableLiveData<Event<Boolean>>()

    private var expanded = false
    private var roomName: String? = null

    fun subscribeData() {
        subscribe(intersectionInteractor.getIntersection(), { intersection.value = it }, { it.printStackTrace() })
        subscribe(createTradeInteractor.getGivenSkins(), { partnerSkins.value = it }, { partnerSkins.value = emptyList() })
        subscribe(createTradeInteractor.getTakenSkins(), { userSkins.value = it }, { userSkins.value = emptyList() })
    }

    fun getProfile(): User? = userService.user

    fun selectSkin(skin: Skin) {
        selectedSkin.value = Event(skin)
    }

    fun toggleSkinList() {
        expanded = !expanded
        skinListExpanded.value = Event(expanded)
    }

    /** Back from this step. */
    fun resetLoginRequired() {
        loginRequired.value = Event(true)
    }

    /**
     * Users without premium may not take much more than they give: up to 10% more can be paid with
     * coins, beyond that the add-skins / premium / coins sheet opens.
     */
    fun requestTrade(webView: WebView, steamId: String, url: String) {
        val taken = PriceCalculator.totalPrice(userSkins.value.orEmpty())
        val given = PriceCalculator.totalPrice(partnerSkins.value.orEmpty())
        when {
            userService.isLoggedIn || taken <= given -> createTradeWithWebView(webView, steamId, url)
            taken <= given * 1.1f -> partnerWarning.value = Event(true)
            else -> userSideWarning.value = Event(true)
        }
    }

    /** A trade started from a chat room is a premium feature. */
    fun checkSteamId(roomName: String?, webView: WebView, steamId: String, url: String) {
        this.roomName = roomName
        if (userService.isLoggedIn) {
            requestTrade(webView, steamId, url)
        } else {
            minimumSkinsWarning.value = Event(true)
        }
    }

    /** Answers whether the coin balance covers [coins]. */
    fun checkCoins(coins: Int) {
        subscribe(userService.observeBalance(), { balance ->
            coinsCheck.value = Event(BuyForCoinsWrapper(balance.isEnoughCoins(coins), coins))
        }, { error -> tradeEvent.value = Resource.error(error) })
    }

    /** The WebView reads the user's trade URL from Steam before the trade is sent. */
    fun createTradeWithWebView(webView: WebView, steamId: String, url: String) {
        execute(
            createTradeInteractor.createTrade(steamId, url, userSkins.value.orEmpty(), partnerSkins.value.orEmpty(), webView),
            tradeEvent
        )
    }

    /** Sends the trade with a trade URL the user gave. */
    fun createTrade(steamId: String, url: String) {
        execute(
            createTradeInteractor.createTrade(steamId, url, userSkins.value.orEmpty(), partnerSkins.value.orEmpty(), null),
            tradeEvent
        )
    }

    /** After a trade the coin balance is refreshed, then the success sheet opens. */
    fun loadBalance() {
        subscribe(userService.observeBalance(), {
            errorMessage.value = Event(roomName ?: "")
        }, {
            errorMessage.value = Event(roomName ?: "")
        })
    }
}
