package com.evvadex.skinswipe.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one Google Play Billing connection for view models: product lookups, the purchase
 * dialog, and the purchases Google Play reports back. Each request connects first when needed.
 * Without Google Play (no billing service on the device) the connection fails, so lookups end in a
 * [BillingException] and nothing can be bought.
 */
@Singleton
class PlayBilling @Inject constructor(context: Context) : PurchasesUpdatedListener {

    /** A billing request Google Play refused; [responseCode] is a BillingClient.BillingResponseCode. */
    class BillingException(val responseCode: Int, message: String?) : Exception(message)

    private val client: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    private val purchaseUpdates = PublishSubject.create<List<Purchase>>()

    /**
     * Purchases Google Play reported (bought, or pending while paid elsewhere), delivered on the
     * thread Google Play calls back on (main).
     */
    fun purchases(): Observable<List<Purchase>> = purchaseUpdates

    private fun connect(): Completable = Completable.create { emitter ->
        if (client.isReady) {
            emitter.onComplete()
            return@create
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onComplete()
                } else {
                    emitter.tryOnError(BillingException(result.responseCode, result.debugMessage))
                }
            }

            override fun onBillingServiceDisconnected() {
                emitter.tryOnError(
                    BillingException(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "billing service disconnected")
                )
            }
        })
    }

    /** The products of one type ([BillingClient.SkuType]) in the order [skus] names them. */
    fun querySkuDetails(skuType: String, skus: List<String>): Single<List<SkuDetails>> =
        connect().andThen(Single.create<List<SkuDetails>> { emitter ->
            val params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build()
            client.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    val found = details.orEmpty()
                    emitter.onSuccess(skus.mapNotNull { sku -> found.firstOrNull { it.sku == sku } })
                } else {
                    emitter.tryOnError(BillingException(result.responseCode, result.debugMessage))
                }
            }
        })

    /** Opens Google Play's purchase dialog; the answer comes through [purchases]. */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails): BillingResult {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        return client.launchBillingFlow(activity, params)
    }

    /** Uses up a bought in-app product (a coin pack) so that it can be bought again. */
    fun consume(purchase: Purchase): Completable = connect().andThen(Completable.create { emitter ->
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.consumeAsync(params) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onComplete()
            } else {
                emitter.tryOnError(BillingException(result.responseCode, result.debugMessage))
            }
        }
    })

    /** Confirms a subscription to Google Play (else it is refunded after three days). */
    fun acknowledge(purchase: Purchase): Completable = connect().andThen(Completable.create { emitter ->
        if (purchase.isAcknowledged) {
            emitter.onComplete()
            return@create
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onComplete()
            } else {
                emitter.tryOnError(BillingException(result.responseCode, result.debugMessage))
            }
        }
    })

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseUpdates.onNext(purchases)
        }
    }
}
