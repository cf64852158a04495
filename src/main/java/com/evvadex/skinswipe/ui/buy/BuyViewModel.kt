package com.evvadex.skinswipe.ui.buy

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.analytics.AnalyticsEventType
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.BuySteamTrade
import com.evvadex.skinswipe.data.model.BuyTrade
import com.evvadex.skinswipe.data.model.BuyTradeState
import com.evvadex.skinswipe.data.model.BuyTradeWrapper
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.SkinId
import com.evvadex.skinswipe.data.remote.requestparam.BuyItemsRequest
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.steamweb.AcceptTradeStatus
import com.evvadex.skinswipe.steamweb.TradeWebController
import com.evvadex.skinswipe.ui.market.getPrice
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.math.ceil
import com.evvadex.skinswipe.model.intersection.Skin as InventorySkin

/**
 * The market checkout: the skins of the cart (local storage), the market balance, the attention
 * sheets shown before a purchase, the purchase (one buy trade per seller, paid from the balance)
 * and the Steam offers that ask each seller for the bought skins.
 */
class BuyViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val storage: DatabaseStorage,
    private val tradeWebController: TradeWebController,
    context: Context
) : BaseViewModel() {

    companion object {
        private const val KEY_BUY_ATTENTION = "market_buy_attention_enabled"
        private const val KEY_VIRTUAL_ATTENTION = "market_virtual_items_attention_enabled"
    }

    private val preferences = AppUtils.getDefaultPreferences(context)

    private val buyTrades = MutableLiveData<Resource<List<BuyTrade>>>()
    private val createBuyTradesResult = MutableLiveData<Resource<BuyTradeWrapper>>()
    private val balance = MutableLiveData<Double>()
    private val profile = MutableLiveData<Profile?>()
    private val close = MutableLiveData<Event<Boolean>>()
    private val openBalance = MutableLiveData<Event<Boolean>>()
    private val openSkinInfo = MutableLiveData<Event<Skin>>()
    private val addTakeSkins = MutableLiveData<Event<Boolean>>()
    private val openSubscription = MutableLiveData<Event<Boolean>>()
    private val showVirtualItemsAttention = MutableLiveData<Event<Boolean>>()
    private val showBuyAttention = MutableLiveData<Event<Boolean>>()
    private val balanceError = MutableLiveData<Event<Int>>()

    /** The attention sheets already passed in the purchase under way. */
    private var buyAttentionPassed = false
    private var virtualAttentionPassed = false

    init {
        subscribe(api.getMarketBalance(), { response ->
            if (response.isSuccess()) response.result?.let {
                storage.setMarketBalance(it)
                balance.value = it
            }
        }, { })
        subscribe(api.getProfile(false), { profile.value = it }, { profile.value = storage.getProfile() })
    }

    fun getBuyTradesLiveData(): LiveData<Resource<List<BuyTrade>>> = buyTrades
    fun getCreateBuyTradesResultLiveData(): LiveData<Resource<BuyTradeWrapper>> = createBuyTradesResult
    fun getTakenSkinsLiveData(): LiveData<List<Skin>> = storage.marketTakenSkinsLiveData
    fun getBalanceLiveData(): LiveData<Double> = balance
    fun getProfileLiveData(): LiveData<Profile?> = profile
    fun getCloseLiveData(): LiveData<Event<Boolean>> = close
    fun getOpenBalanceLiveData(): LiveData<Event<Boolean>> = openBalance
    fun getOpenSkinInfoLiveData(): LiveData<Event<Skin>> = openSkinInfo
    fun getAddTakeSkinsLiveData(): LiveData<Event<Boolean>> = addTakeSkins
    fun getOpenSubscriptionLiveData(): LiveData<Event<Boolean>> = openSubscription
    fun getShowVirtualItemsAttentionLiveData(): LiveData<Event<Boolean>> = showVirtualItemsAttention
    fun getShowBuyAttentionLiveData(): LiveData<Event<Boolean>> = showBuyAttention
    fun getBalanceErrorLiveData(): LiveData<Event<Int>> = balanceError

    fun onBackClicked() {
        close.value = Event(true)
    }

    fun onBalanceClicked() {
        openBalance.value = Event(true)
    }

    fun onSkinClicked(skin: Skin) {
        openSkinInfo.value = Event(skin)
    }

    fun onSkinRemoved(skin: Skin) {
        storage.removeMarketTakenSkin(skin)
    }

    fun onDeleteAllClicked() {
        storage.removeAllMarketTakenSkins()
    }

    fun onAddSkinsClicked() {
        addTakeSkins.value = Event(true)
    }

    fun onBuyPremiumClicked() {
        openSubscription.value = Event(true)
    }

    /** A checked "don't show again" box turns the sheet off for later purchases. */
    fun setBuyAttentionEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_BUY_ATTENTION, enabled).apply()
    }

    fun setVirtualItemsAttentionEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_VIRTUAL_ATTENTION, enabled).apply()
    }

    /** The purchase goes on once the user has read the sheet. */
    fun onBuyAttentionDismissed() {
        buyAttentionPassed = true
        onBuyClicked()
    }

    fun onVirtualItemsAttentionDismissed() {
        virtualAttentionPassed = true
        onBuyClicked()
    }

    /**
     * Buys the cart: first the attention sheets (while they are enabled), then the balance check
     * (a short balance asks for the missing whole dollars), then the purchase on the server.
     */
    fun onBuyClicked() {
        val skins = storage.getMarketTakenSkins()
        if (skins.isEmpty()) return
        if (!buyAttentionPassed && preferences.getBoolean(KEY_BUY_ATTENTION, true)) {
            showBuyAttention.value = Event(true)
            return
        }
        if (!virtualAttentionPassed && skins.any { it.isVirtual } && preferences.getBoolean(KEY_VIRTUAL_ATTENTION, true)) {
            showVirtualItemsAttention.value = Event(true)
            return
        }
        buyAttentionPassed = false
        virtualAttentionPassed = false
        val price = skins.getPrice()
        val available = balance.value ?: 0.0
        if (available < price) {
            balanceError.value = Event(ceil(price - available).toInt())
            return
        }
        buyTrades.value = Resource.Loading()
        val request = BuyItemsRequest(skins.map { SkinId(it.assetId.orEmpty(), it.appId?.id.orEmpty()) })
        subscribe(api.buyMarketItems(request).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            response.result.orEmpty()
        }, buyTrades)
    }

    /**
     * Makes the Steam offer of each buy trade in the WebView, one after the other: the offer asks
     * the seller (trade URL) for the bought skins. Each made offer is reported as CREATE_TRADE with
     * its Steam offer id; COMPLETE follows with the trades whose offer could not be made. Virtual
     * skins stay on the market account, so their trades need no offer. The bought skins leave the
     * cart.
     */
    fun createBuyTrades(webView: WebView, trades: List<BuyTrade>) {
        createBuyTradesResult.value = Resource.Loading()
        val failed = mutableListOf<BuyTrade>()
        val steamId = profile.value?.user?.steamId ?: storage.getProfile()?.user?.steamId
        val offers = Observable.fromIterable(trades).concatMap { trade ->
            if (trade.itemsPartner.orEmpty().all { it.isVirtual }) {
                Observable.empty()
            } else {
                tradeWebController.buildTradeSend(
                    AnalyticsEventType.TRADE,
                    App.scripts,
                    webView,
                    steamId,
                    trade.seller,
                    trade.tradeUrl,
                    trade.items.orEmpty().map { it.toInventorySkin() },
                    trade.itemsPartner.orEmpty().map { it.toInventorySkin() }
                )
                    .filter { it.acceptTradeStatus == AcceptTradeStatus.FINISH }
                    .take(1)
                    .map { BuyTradeWrapper(BuyTradeState.CREATE_TRADE, BuySteamTrade(trade, it.steamTradeId)) }
                    .switchIfEmpty(Observable.fromCallable { failed.add(trade) }.flatMap { Observable.empty<BuyTradeWrapper>() })
                    .onErrorResumeNext(Observable.fromCallable { failed.add(trade) }.flatMap { Observable.empty<BuyTradeWrapper>() })
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
        }.concatWith(Observable.fromCallable {
            val bought = trades.filter { it !in failed }.flatMap { it.itemsPartner.orEmpty() }
            storage.removeMarketTakenSkinById(bought)
            BuyTradeWrapper(BuyTradeState.COMPLETE, failed.toList())
        })
        subscribe(offers, { createBuyTradesResult.value = Resource.success(it) }, {
            createBuyTradesResult.value = Resource.error(it)
        })
    }

    private fun Skin.toInventorySkin(): InventorySkin = InventorySkin().also {
        it.assetid = assetId
        it.appid = appId?.id?.toIntOrNull()
        it.name = name
    }
}
