package com.evvadex.skinswipe.ui.changePrices

import android.content.res.Resources
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.SellSkin
import com.evvadex.skinswipe.data.model.SettingsMarket
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.remote.requestparam.ApiKeyRequest
import com.evvadex.skinswipe.data.remote.requestparam.SellItemsRequest
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.steamweb.readSteamApiKey
import com.evvadex.skinswipe.ui.sellItems.adapter.SellPriceItem
import com.evvadex.skinswipe.ui.sellItems.adapter.SellSkinWrapper
import com.evvadex.skinswipe.util.orZero
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * New prices for the user's skins on sale: the skins and the market fees come from the server
 * (kept in the local storage), the prices are checked, and the sale needs the user's Steam Web API
 * key, which is read on the Steam key page and saved first when the server has none.
 */
class ChangePricesViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val storage: DatabaseStorage,
    private val resources: Resources
) : BaseViewModel() {

    private val profile = MutableLiveData<Profile?>()
    private val apiKeyResult = MutableLiveData<Resource<String>>()
    private val pricesResult = MutableLiveData<Resource<Unit>>()
    private val sellResult = MutableLiveData<Resource<Unit>>()
    private val needApiKeyEvent = MutableLiveData<Event<Boolean>>()
    private val closeEvent = MutableLiveData<Event<Boolean>>()
    private val openSkinEvent = MutableLiveData<Event<Skin>>()
    private val zeroPriceEvent = MutableLiveData<Event<Boolean>>()
    private val incorrectPriceEvent = MutableLiveData<Event<Boolean>>()
    private val subscribeEvent = MutableLiveData<Event<AnalyticsScreen>>()
    /** Set once the stored skins are refilled, so the screen never sees a partly refilled list. */
    private val skinsLoaded = MutableLiveData<Unit>()

    /** The prices as last set on the screen, kept while the skins are emitted again. */
    private var sellPrices: List<SellPriceItem> = emptyList()

    init {
        subscribe(api.getProfile(false), { profile.value = it }, { profile.value = storage.getProfile() })
        // The fees first: the skins are shown with the fees of the stored settings.
        subscribe(api.getSettings().map { response ->
            response.result?.let { storage.setSettings(it) }
        }.onErrorReturn { }.flatMap { loadOnSaleSkins() }.doFinally { skinsLoaded.postValue(Unit) }, { }, { it.printStackTrace() })
    }

    /** Replaces the stored skins on sale with the server's. */
    private fun loadOnSaleSkins() = api.getMarketOnSaleItems().map { response ->
        if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
        storage.removeAllMarketOnSaleSkins()
        response.result.orEmpty().forEach { storage.addMarketOnSaleSkin(it) }
    }

    fun getSkins(): LiveData<List<Skin>> = Transformations.switchMap(skinsLoaded) { storage.marketOnSaleSkinsLiveData }
    fun getProfile(): LiveData<Profile?> = profile
    fun getSettingsMarket(): SettingsMarket? = storage.getSettingsMarket()
    fun getApiKeyResult(): LiveData<Resource<String>> = apiKeyResult
    fun getPricesResult(): LiveData<Resource<Unit>> = pricesResult
    fun getSellResult(): LiveData<Resource<Unit>> = sellResult
    fun getNeedApiKeyEvent(): LiveData<Event<Boolean>> = needApiKeyEvent
    fun getCloseEvent(): LiveData<Event<Boolean>> = closeEvent
    fun getOpenSkinEvent(): LiveData<Event<Skin>> = openSkinEvent
    fun getZeroPriceEvent(): LiveData<Event<Boolean>> = zeroPriceEvent
    fun getIncorrectPriceEvent(): LiveData<Event<Boolean>> = incorrectPriceEvent
    fun getSubscribeEvent(): LiveData<Event<AnalyticsScreen>> = subscribeEvent

    fun getSellPrices(): List<SellPriceItem> = sellPrices

    fun setSellPrices(prices: List<SellPriceItem>) {
        sellPrices = prices
    }

    fun onBackClick() {
        closeEvent.value = Event(true)
    }

    fun onSkinClick(skin: Skin) {
        openSkinEvent.value = Event(skin)
    }

    /** The premium screen, opened from the fee of a row or the premium offer. */
    fun openScreen(screen: AnalyticsScreen) {
        subscribeEvent.value = Event(screen)
    }

    /** A typed price that is no amount is reported. */
    fun onPriceChange(skin: SellSkinWrapper, price: String) {
        if (price.isNotEmpty() && price.replace(',', '.').toDoubleOrNull()?.takeIf { it >= 0 } == null) {
            incorrectPriceEvent.value = Event(true)
        }
    }

    /**
     * Sells at the prices shown: every skin needs a price above zero that leaves the seller
     * something after the fee; without a Steam Web API key the key is asked for first.
     */
    fun onSellClick(items: List<SellSkinWrapper>) {
        if (items.isEmpty()) return
        if (items.any { it.price.orZero() == 0.0 }) {
            zeroPriceEvent.value = Event(true)
            return
        }
        if (items.any { it.price.orZero() < 0.0 || it.discountPrice.orZero() <= 0.0 }) {
            incorrectPriceEvent.value = Event(true)
            return
        }
        if (profile.value?.user?.apiKey.isNullOrEmpty()) {
            needApiKeyEvent.value = Event(true)
            return
        }
        confirmPrices(items)
    }

    /** Reads the Steam Web API key on the Steam key page in the WebView. */
    fun acceptApiKey(webView: WebView) {
        readSteamApiKey(webView, storage.getScripts()?.getApiKey, resources, apiKeyResult)
    }

    /** Saves the key read on the Steam page; the sale goes on once it is saved. */
    fun onApiKeySaved(apiKey: String) {
        val request = api.saveApiKey(ApiKeyRequest(apiKey))
            .flatMapCompletable { it.convertToCompletable() }
            // The stored profile (when the user has one) gets the key too.
            .andThen(storage.updateProfileApiKey(apiKey).ignoreElement().onErrorComplete())
            .andThen(Completable.fromAction { profile.value?.user?.apiKey = apiKey })
        subscribe(request, pricesResult)
    }

    /** Puts the skins on sale at their prices (cents) and reloads the skins on sale. */
    fun confirmPrices(items: List<SellSkinWrapper>) {
        val request = SellItemsRequest(items.map {
            SellSkin(it.skin.assetId.orEmpty(), it.skin.appId?.id.orEmpty(), (it.price.orZero() * 100).roundToInt())
        })
        subscribe(api.sellMarketItems(request).flatMapCompletable { it.convertToCompletable() }
            .andThen(loadOnSaleSkins()), sellResult)
    }
}
