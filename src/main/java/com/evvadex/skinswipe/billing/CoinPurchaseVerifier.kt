package com.evvadex.skinswipe.billing

import com.android.billingclient.api.Purchase
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.trade.api.PurchaseApi
import infra.kit.data.remote.repository.BaseRemoteRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends a coin pack bought on Google Play (its JSON and signature) to the server, which checks it
 * and credits the coins; only the server's answer decides whether the purchase counts.
 */
class CoinPurchaseVerifier @Inject constructor() : BaseRemoteRepository<PurchaseApi>(PurchaseApi::class.java) {

    fun verify(purchase: Purchase): Single<Result> =
        service.purchaseAndroid(purchase.originalJson, purchase.signature).singleOrError()
}
