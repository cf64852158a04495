package com.evvadex.skinswipe.ui.premium.trial

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.billing.BillingConstants
import com.evvadex.skinswipe.billing.BillingPurchaseWrapper
import com.evvadex.skinswipe.billing.PlayBilling
import com.evvadex.skinswipe.billing.PurchaseItem
import com.evvadex.skinswipe.billing.SkuPurchase
import com.evvadex.skinswipe.common.SyncManager
import com.evvadex.skinswipe.data.model.PremiumTrialStrings
import com.evvadex.skinswipe.data.model.User
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.model.PlatformType
import com.evvadex.skinswipe.model.ScreenType
import com.evvadex.skinswipe.model.common.UserState
import com.evvadex.skinswipe.repository3.BillingService
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Locale
import javax.inject.Inject

/** The trial screen's texts and the Google Play offers it shows. */
class TrialContent(val uiContent: PremiumTrialStrings, val skuDetails: List<SkuDetails>)

/** A purchase the server accepted, with the user's account after it. */
class TrialPurchaseResult(val purchaseWrapper: PurchaseItem?, val user: User?)

/**
 * A purchase Google Play reported; [focusLost] while it is still pending (being paid outside the
 * app), when there is nothing to confirm yet.
 */
class PurchaseUpdate(val purchaseWrapper: PurchaseItem?, val focusLost: Boolean)

/**
 * The premium trial paywall: the three offers from Google Play with the server's texts, the offer
 * picked, Google Play's purchase dialog and the server's check of the purchase (only the server's
 * "success" makes the user a subscriber).
 */
class PremiumTrialViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val billing: PlayBilling
) : BaseViewModel() {

    private val billingService = BillingService()

    val content = MutableLiveData<Resource<TrialContent>>()
    val purchaseResult = MutableLiveData<Resource<TrialPurchaseResult>>()
    val selectedSku = MutableLiveData<SkuDetails>()
    val billingFlowEvent = MutableLiveData<Event<Unit>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val purchaseUpdates = MutableLiveData<PurchaseUpdate>()
    val purchases = MutableLiveData<List<Purchase>>()

    var selectedPurchase: PurchaseItem? = null
        private set

    init {
        subscribe(billing.purchases(), { purchases.value = it }) { purchaseResult.value = Resource.Error(it) }
        load()
    }

    private fun load() {
        content.value = Resource.Loading()
        val strings = api.getPremiumTrialStrings(
            ScreenType.PREMIUM.type,
            Locale.getDefault().language.toLowerCase(Locale.getDefault()),
            PlatformType.ANDROID
        ).map { it.appString ?: PremiumTrialStrings(null, emptyList()) }
            .onErrorReturn { PremiumTrialStrings(null, emptyList()) }
        val offers = billing.querySkuDetails(BillingClient.SkuType.SUBS, BillingConstants.getTrialSkus())
        subscribe(Single.zip(strings, offers, BiFunction<PremiumTrialStrings, List<SkuDetails>, TrialContent> { texts, details ->
            TrialContent(texts, details)
        }), { loaded ->
            content.value = Resource.Success(loaded)
            loaded.skuDetails.firstOrNull()?.let { selectSku(it) }
        }, { content.value = Resource.Error(it) })
    }

    fun selectSku(skuDetails: SkuDetails) {
        selectedPurchase = SkuPurchase(skuDetails)
        selectedSku.value = skuDetails
    }

    /** Buys the offer picked; with no offers (Google Play unavailable) the purchase fails. */
    fun onTryTrialClick() {
        if (selectedPurchase != null) {
            billingFlowEvent.value = Event(Unit)
        } else {
            purchaseResult.value = Resource.Error(
                PlayBilling.BillingException(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "no offer to buy")
            )
        }
    }

    fun onBackClick() {
        closeEvent.value = Event(Unit)
    }

    fun launchBillingFlow(activity: Activity) {
        val offer = selectedPurchase as? SkuPurchase ?: return
        val result = billing.launchBillingFlow(activity, offer.skuDetails)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseResult.value = Resource.Error(PlayBilling.BillingException(result.responseCode, result.debugMessage))
        }
    }

    /** The purchases Google Play reported: one of the screen's offers is handed on as an update. */
    fun handlePurchases(list: List<Purchase>) {
        list.firstOrNull { purchase -> purchase.skus.any { it in BillingConstants.getTrialSkus() } }?.let {
            purchaseUpdates.value = PurchaseUpdate(
                BillingPurchaseWrapper(it),
                it.purchaseState != Purchase.PurchaseState.PURCHASED
            )
        }
    }

    /**
     * Has the server check the purchase of [sku]; once it counts, Google Play is told (acknowledge),
     * the user is marked subscribed and the profile is read again.
     */
    fun confirmPurchase(sku: String, wrapper: BillingPurchaseWrapper) {
        purchaseResult.value = Resource.Loading()
        val purchase = wrapper.purchase
        val check = billingService.validatePurchase(purchase.purchaseToken, "trial:$sku", purchase.originalJson, purchase.signature)
            .singleOrError()
            .flatMap { result ->
                if (result.status == "success") {
                    billing.acknowledge(purchase).andThen(api.getProfile(false))
                } else {
                    Single.error(ErrorNetworkThrowable(null, result.message))
                }
            }
        subscribe(check, { profile ->
            (UserState.Companion).setSubTrue()
            SyncManager().syncProfile()
            purchaseResult.value = Resource.Success(TrialPurchaseResult(wrapper, profile.user))
        }, { purchaseResult.value = Resource.Error(it) })
    }

    /** The accepted purchase has been shown: it is no longer pending. */
    fun onPurchaseCompleted() {
        purchaseUpdates.value = PurchaseUpdate(null, true)
    }
}
