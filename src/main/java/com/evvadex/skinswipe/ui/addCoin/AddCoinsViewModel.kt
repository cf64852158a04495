package com.evvadex.skinswipe.ui.addCoin

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.billing.BillingConstants
import com.evvadex.skinswipe.billing.BillingPurchaseWrapper
import com.evvadex.skinswipe.billing.CoinPurchaseVerifier
import com.evvadex.skinswipe.billing.PlayBilling
import com.evvadex.skinswipe.billing.PurchaseItem
import com.evvadex.skinswipe.billing.SkuPurchase
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.Quests
import com.evvadex.skinswipe.data.model.Reward
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.model.PlatformType
import com.evvadex.skinswipe.model.ScreenType
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.HttpException
import java.util.Locale
import javax.inject.Inject

/**
 * The coin shop: the user's balance, the coin packs (the subscribers' packs for subscribers) from
 * Google Play with the server's texts, the quests banner, and a purchase from the Google Play
 * dialog through the server's check to the credited coins.
 */
class AddCoinsViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val billing: PlayBilling,
    private val purchaseVerifier: CoinPurchaseVerifier
) : BaseViewModel() {

    val state = MutableLiveData<Resource<AddCoinsState>>()
    val progress = MutableLiveData<Resource<PurchaseState>>()
    val profile = MutableLiveData<Profile?>()
    val skuList = MutableLiveData<List<String>>()
    val subscriberSkuList = MutableLiveData<List<String>>()
    val purchaseWrapper = MutableLiveData<PurchaseState>()
    val purchaseEvent = MutableLiveData<Event<PurchaseItem>>()
    val showPaymentDialog = MutableLiveData<Event<Unit>>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    val successEvent = MutableLiveData<Event<PurchaseItem>>()
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val rewardResult = MutableLiveData<Resource<Reward>>()
    val subscriptionEvent = MutableLiveData<Event<Unit>>()
    val questCount = MutableLiveData<Resource<Int>>()

    private var skus: List<String> = emptyList()
    private var selected: PurchaseItem? = null

    init {
        subscribe(billing.purchases(), ::onPurchases) { errorEvent.value = Event(it) }
    }

    /**
     * Reads the profile, which decides the packs on offer (skuList or subscriberSkuList), and the
     * quests for the banner. Without a signed-in user (HTTP 401) the shop closes.
     */
    fun load() {
        state.value = Resource.Loading()
        subscribe(api.getProfile(false), { user ->
            profile.value = user
            skuList.value = BillingConstants.getSkuList(BillingClient.SkuType.INAPP)
            subscriberSkuList.value = BillingConstants.getSubscriberCoinSkus()
        }, { error ->
            if (error is HttpException && error.code() == 401) {
                finishEvent.value = Event(Unit)
            } else {
                state.value = Resource.Error(error)
            }
        })
        subscribe(api.getQuests().map { openQuests(it.result) }, { questCount.value = Resource.Success(it) }, {
            questCount.value = Resource.Error(it)
        })
    }

    /** Looks up the packs [list] names on Google Play, together with the shop's texts. */
    fun setSkus(list: List<String>) {
        skus = list
        state.value = Resource.Loading()
        val strings = api.getAddCoinsStrings(
            ScreenType.COINS.type,
            Locale.getDefault().language.toLowerCase(Locale.getDefault()),
            PlatformType.ANDROID
        ).onErrorReturn { AddCoinsStringsResponse(false, null) }
        val content = Single.zip(billing.querySkuDetails(BillingClient.SkuType.INAPP, list), strings,
            BiFunction<List<com.android.billingclient.api.SkuDetails>, AddCoinsStringsResponse, AddCoinsState> { details, response ->
                val texts = response.appString
                AddCoinsState(details.mapIndexed { index, skuDetails ->
                    CoinItem(SkuPurchase(skuDetails), BillingConstants.getCoinCount(skuDetails.sku),
                        texts?.coinsItems?.getOrNull(index))
                }, texts)
            })
        subscribe(content, { state.value = Resource.Success(it) }, { state.value = Resource.Error(it) })
    }

    fun selectItem(item: PurchaseItem) {
        selected = item
    }

    /** Buys the pack picked; with none picked the payment dialog asks for one. */
    fun buy() {
        val item = selected
        if (item != null) {
            purchaseEvent.value = Event(item)
        } else {
            showPaymentDialog.value = Event(Unit)
        }
    }

    /** Shows what coins are for. */
    fun subscribe() {
        subscriptionEvent.value = Event(Unit)
    }

    /** Opens Google Play's purchase dialog for the pack; a refusal is reported as an error. */
    fun purchase(activity: Activity, item: PurchaseItem) {
        if (item !is SkuPurchase) {
            errorEvent.value = Event(IllegalArgumentException("not a product on offer"))
            return
        }
        val result = billing.launchBillingFlow(activity, item.skuDetails)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            errorEvent.value = Event(PlayBilling.BillingException(result.responseCode, result.debugMessage))
        }
    }

    /**
     * Has the server check the purchase Google Play reported; once it counts, the pack is used up
     * on Google Play (so it can be bought again) and its coins are reported in [rewardResult].
     */
    fun startPurchase(item: PurchaseItem) {
        if (item !is BillingPurchaseWrapper) {
            return
        }
        purchaseWrapper.value = PurchaseState(item, true)
        progress.value = Resource.Loading()
        val check = purchaseVerifier.verify(item.purchase).flatMap { result ->
            if (result.status == "success") {
                billing.consume(item.purchase).toSingleDefault(item)
            } else {
                Single.error(ErrorNetworkThrowable(null, result.message))
            }
        }
        subscribe(check, {
            progress.value = Resource.Success(PurchaseState(it, false))
            successEvent.value = Event(it)
            rewardResult.value = Resource.Success(Reward(BillingConstants.getCoinCount(it.purchase.skus.firstOrNull())))
        }, {
            progress.value = Resource.Error(it)
            errorEvent.value = Event(it)
        })
    }

    /** The purchase result has been shown: it is not shown again, and the pick is cleared. */
    fun onProgressHandled() {
        val current = progress.value
        if (current is Resource.Success && current.data.item != null) {
            selected = null
            progress.value = Resource.Success(PurchaseState(null, false))
        }
    }

    /** The credited coins have been shown: the balance is read again. */
    fun onRewardShown() {
        rewardResult.value = Resource.Empty()
        subscribe(api.getProfile(false), { profile.value = it }, { errorEvent.value = Event(it) })
    }

    private fun onPurchases(purchases: List<Purchase>) {
        purchases.firstOrNull { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus.any { it in skus }
        }?.let {
            purchaseWrapper.value = PurchaseState(BillingPurchaseWrapper(it), false)
        }
    }

    /** Quests of the series not completed yet (an error while the quests are down for maintenance). */
    private fun openQuests(quests: Quests?): Int {
        if (quests == null || quests.maintenance) {
            throw ErrorNetworkThrowable(null, "quests are not available")
        }
        return listOfNotNull(quests.dailyQuest, quests.weeklyQuest, quests.monthlyQuest).count { it.complete != true }
    }
}
