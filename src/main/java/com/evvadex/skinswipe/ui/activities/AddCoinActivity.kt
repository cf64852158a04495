/*
 * Sells coin packs through Google Play billing and shows each pack as an inflated row. Once
 * onBindingReady creates the BillingManager, its connection callback queries in-app SKU details,
 * and skuDetailsListener builds one clickable row per SKU. A tap starts a purchase.
 * onPurchasesUpdated stores each matching purchase by token in the purchases map and consumes it.
 * onPurchaseResult later reads that map, verifies the purchase and then syncs, tracks, or on a
 * verification error queues a BalanceToken for BalanceService.
 */
package com.evvadex.skinswipe.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.api.PurchaseVerifier
import com.evvadex.skinswipe.billing.BillingManager
import com.evvadex.skinswipe.billing.BillingSkus
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.common.SyncManager
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.core.base.StatusBarHelper
import com.evvadex.skinswipe.databinding.AddCoinBinding
import com.evvadex.skinswipe.model.BalanceToken
import com.evvadex.skinswipe.services.BalanceService
import com.evvadex.skinswipe.ui.addCoin.AddCoinActivityNew
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.viewmodel.AddCoinViewModel
import com.my.tracker.MyTracker

import io.realm.Realm

import kotlinx.android.synthetic.main.activity_add_coin.*

import java.util.Calendar

class AddCoinActivity : BaseBindingActivity<AddCoinBinding, AddCoinViewModel>() {

    /**
     * Indexed by row position after the SKU list is reversed; index 0 is empty because the first
     * row's economy view is hidden.
     */
    val economyPercents =
        listOf(
            "", "20", "32",
            "45"
        )

    /**
     * Null until onBindingReady runs, so buyInApp and consume calls made before then do nothing
     * through the safe calls.
     */
    var billingManager: BillingManager? = null
        private set

    /**
     * Keyed by purchase token; onPurchasesUpdated fills it and onPurchaseResult reads it, and the
     * shown code never removes entries.
     */
    val purchases = HashMap<String, Purchase>()

    /**
     * Used only for analytics in trackPurchase; the price shown on screen comes from
     * SkuDetails.price instead.
     */
    private val prices = hashMapOf(
        "evvadex.skinswipe.coins_75" to 0.99,
        "evvadex.skinswipe.coins_455" to 4.99,
        "evvadex.skinswipe.coins_2000" to 19.99,
        "evvadex.skinswipe.coins_11000" to 94.99
    )

    val skuDetailsListener = object : SkuDetailsResponseListener {

        override fun onSkuDetailsResponse(responseCode: Int, skuDetails: MutableList<SkuDetails>?) {
            // A non-OK response or null list returns early, so no rows are added and the progress
            // layout stays visible.
            if (responseCode != BillingClient.BillingResponse.OK || skuDetails == null) {
                return
            }

            // Reverses the list in place, so row order and the economyPercents index follow the
            // reversed sequence.
            skuDetails.reverse()

            skuDetails.forEachIndexed { index, skuDetailItem ->
                run {
                    val itemView = layoutInflater.inflate(R.layout.item_add_coin, null)

                    var coinsCount: String

                    // The count comes from the SKU suffix, e.g. "evvadex.skinswipe.coins_75" gives
                    // 75, which shows as "150" during the promo and "75" after it. A non-numeric
                    // suffix becomes 0 during the promo.
                    if (!isPromoExpired()) {
                        val coinCount =
                            skuDetailItem.sku.replace("evvadex.skinswipe.coins_", "").toIntOrNull()
                                ?: 0

                        coinsCount = (coinCount * 2).toString()

                    } else {
                        coinsCount = skuDetailItem.sku.replace("evvadex.skinswipe.coins_", "")
                    }

                    itemView.findViewById<TextView>(R.id.text_view_coin_count).text = coinsCount
                    itemView.findViewById<TextView>(R.id.text_view_price).text =
                        skuDetailItem.price
                    itemView.findViewById<TextView>(R.id.text_view_economy).text =
                        getString(R.string.economy) + " " + economyPercents[index] + "%"

                    if (index == 0) {
                        itemView.findViewById<View>(R.id.view_economy).visibility = View.GONE
                    }

                    main_content.addView(itemView)

                    // The click listener reads the SKU back from this tag rather than capturing
                    // skuDetailItem.
                    itemView.tag = skuDetailItem.sku

                    itemView.setOnClickListener {
                        val sku = it.tag as String

                        Analytics.tracker.track(
                            this@AddCoinActivity,
                            AnalyticsEvent.Coinsget,
                            hashMapOf("item" to sku)
                        )

                        buyInApp(sku)
                    }
                }
            }

            // Runs only after every row has been added, on the success path.
            progress_layout.visibility = View.GONE
        }
    }

    /**
     * Compares the current time with a deadline that the promoDeadline getter rebuilds on each
     * access.
     */
    fun isPromoExpired(): Boolean {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis > promoDeadline.timeInMillis
    }

    // Until this moment every coin pack shows a doubled amount
    val promoDeadline: Calendar
        get() {
            // Starts from the current time and overwrites the second, minute, hour, AM/PM, month,
            // day and year fields; the millisecond field keeps its current value.
            val calendar = Calendar.getInstance()

            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR, 12)
            calendar.set(Calendar.AM_PM, Calendar.AM)
            calendar.set(Calendar.MONTH, 11)
            calendar.set(Calendar.DAY_OF_MONTH, 2)
            calendar.set(Calendar.YEAR, 2019)

            return calendar
        }

    fun openPremium() {
        Analytics.tracker.track(this, AnalyticsEvent.Coinsgetpremium)

        NewPremiumActivity.start(this)
    }

    fun closeActivity() {
        finish()
    }

    private inner class BillingCallbacks : BillingManager.BillingListener {
        override fun onBillingConnected() {
            // Asks only for in-app SKUs and hands the result to skuDetailsListener, which builds
            // the rows.
            billingManager?.querySkuDetails(
                BillingClient.SkuType.INAPP,
                BillingSkus.skusFor(
                    BillingClient.SkuType.INAPP
                )
            ) { responseCode, skuDetailsList ->
                run {
                    skuDetailsListener.onSkuDetailsResponse(responseCode, skuDetailsList)
                }
            }
        }

        override fun onPurchaseResult(purchaseToken: String?, responseCode: Int) {
            if (responseCode == BillingClient.BillingResponse.OK && purchaseToken != null) {

                // The lookup can be null, and then empty strings are passed to verify and
                // coinCount stays null.
                val purchase = purchases[purchaseToken]

                // Taken from the SKU suffix alone, so it is the undoubled pack size even during
                // the promo, e.g. "455".
                val coinCount = purchase?.sku?.replace("evvadex.skinswipe.coins_", "")

                PurchaseVerifier().verify(
                    purchase?.originalJson ?: "",
                    purchase?.signature ?: ""
                )
                    .subscribe({ result ->
                        if (result.status == "success") {
                            // Refreshes user and inventory only after the server reports
                            // "success". Any status other than "success" or "error" does nothing.
                            SyncManager().syncUser()
                            SyncManager().syncInventory()

                            trackPurchase(purchase?.sku, coinCount)

                            // A null coinCount is reported as "-1".
                            Analytics.tracker.trackCoinCount(this@AddCoinActivity, coinCount ?: "-1")

                            Analytics.tracker.track(
                                this@AddCoinActivity,
                                AnalyticsEvent.Coinsafterbuy,
                                hashMapOf("success" to true)
                            )

                        } else if (result.status == "error") {
                            AppUtils.showError(this@AddCoinActivity)

                            Analytics.tracker.track(
                                this@AddCoinActivity,
                                AnalyticsEvent.Coinsafterbuy,
                                hashMapOf("success" to false)
                            )
                        }
                    }, {
                        Analytics.tracker.track(
                            this@AddCoinActivity,
                            AnalyticsEvent.Coinsafterbuy,
                            hashMapOf("success" to false)
                        )

                        // Runs when the verification stream itself fails, storing the purchase
                        // data locally so BalanceService can handle it.
                        saveBalance(purchase?.originalJson ?: "", purchase?.signature ?: "")
                    })
            }
        }

        fun saveBalance(token: String, coinCount: String) {
            // sub is false because these are one-time coin purchases, not subscriptions.
            val balance = BalanceToken()

            balance.token = token
            balance.coinCount = coinCount
            balance.sub = false

            // Commits the token to the default Realm before the service starts, so the service can
            // read it.
            Realm.getDefaultInstance().executeTransaction { realm -> realm.copyToRealm(balance) }

            startService(Intent(this@AddCoinActivity, BalanceService::class.java))
        }

        override fun onPurchasesUpdated(purchases: MutableList<Purchase>?) {
            try {
                // Any exception from the tracker is swallowed, so purchase handling below always
                // continues.
                MyTracker.onPurchasesUpdated(0, purchases)
            } catch (e: Exception) {
            }
            purchases?.forEach { purchase ->
                for (sku in BillingSkus.skusFor(
                    BillingClient.SkuType.INAPP
                )) {
                    // Only purchases whose SKU is in the in-app list are stored and consumed.
                    // break stops the scan at the first match.
                    if (sku == purchase.sku) {
                        this@AddCoinActivity.purchases[purchase.purchaseToken] = purchase

                        billingManager?.consume(purchase.purchaseToken)
                        break
                    }
                }
            }
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)

        // Created here and not in a field initializer, because the billing listener needs the
        // activity to be ready.
        billingManager = BillingManager(
            this,
            BillingCallbacks()
        )

        StatusBarHelper.setup(this, true)
    }

    companion object {
        /**
         * Both start overloads open AddCoinActivityNew, not this class.
         */
        fun start(activity: Activity) =
            activity.startActivity(Intent(activity, AddCoinActivityNew::class.java))

        fun start(context: Context) =
            context.startActivity(Intent(context, AddCoinActivityNew::class.java))
    }

    fun buyInApp(sku: String) {
        // Result arrives later through onPurchasesUpdated; nothing happens if billingManager is
        // still null.
        billingManager?.launchPurchase(
            sku,
            BillingClient.SkuType.INAPP
        )
    }

    fun trackPurchase(sku: String?, count: String?) {
        if (sku != null && count != null) {
            // Skips logging when the SKU has no entry in prices; a count that is not a number
            // throws in toInt and is swallowed.
            val price = prices[sku] ?: return

            try {
                Analytics.tracker.logPurchase(sku, price, count.toInt())
            } catch (e: Exception) {
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_coin

    override fun initViewModel() {
        viewModel = AddCoinViewModel()
        binding.viewModel = viewModel
        // Sets the activity as lifecycle owner so LiveData in the view model updates the bound
        // views.
        binding.lifecycleOwner = this
    }
}
