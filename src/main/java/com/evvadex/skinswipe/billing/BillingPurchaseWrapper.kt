package com.evvadex.skinswipe.billing

import com.android.billingclient.api.Purchase

/**
 * A purchase Google Play completed; the server still has to accept it (its JSON and signature).
 */
class BillingPurchaseWrapper(val purchase: Purchase) : PurchaseItem
