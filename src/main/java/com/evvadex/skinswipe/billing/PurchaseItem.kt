package com.evvadex.skinswipe.billing

/**
 * One step of a Google Play purchase as the coin shop and the premium screens hold it: the product
 * the user picked ([SkuPurchase]) or the purchase Google Play reported back ([BillingPurchaseWrapper]).
 */
interface PurchaseItem
