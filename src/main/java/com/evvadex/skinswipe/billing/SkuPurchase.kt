package com.evvadex.skinswipe.billing

import com.android.billingclient.api.SkuDetails

/**
 * A product on offer, as Google Play describes it (id, price, description).
 */
class SkuPurchase(val skuDetails: SkuDetails) : PurchaseItem
