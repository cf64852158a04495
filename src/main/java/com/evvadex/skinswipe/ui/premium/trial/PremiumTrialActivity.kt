/*
 * Shows the premium subscription offers and drives the purchase of one of them through the
 * ViewModel. onCreate reads the calling AnalyticsScreen from the intent, registers the LiveData
 * observers and then binds the views. A successful content result fills the title, the advantages
 * list and up to three offer cards. Tapping a card selects its SkuDetails, and the selectedSku
 * observer restyles the cards and the main button. Billing events open the billing flow, purchase
 * updates trigger confirmation, and a successful purchase result logs analytics, shows a success
 * sheet and broadcasts a premium refresh. Closing or dismissing that sheet finishes the activity,
 * and when the caller was AUTH it first starts MainActivity.
 */
package com.evvadex.skinswipe.ui.premium.trial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.billing.BillingPurchaseWrapper
import com.evvadex.skinswipe.billing.SkuPurchase
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.util.showToast
import javax.inject.Inject

/**
 * Must be started with the screen extra, as built by createIntent; setupViews, the close handler
 * and the success-sheet dismissal all read screen unconditionally.
 */
class PremiumTrialActivity : BaseActivity() {

    //region Fields

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var premiumTrialAdvantagesAdapter: AdvantagesAdapter

    /**
     * Assigned only when the intent carries the extra, so starting without it makes the first read
     * of screen throw UninitializedPropertyAccessException.
     */
    private lateinit var screen: AnalyticsScreen

    /**
     * Lazy, so the ViewModel is created on first use in observeViewModel; viewModelFactory must
     * already be injected by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(PremiumTrialViewModel::class.java)
    }

    //endregion

    //region LifeCycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_trial)
        intent?.let {
            // The key, including its spelling, must match the one written in createIntent, or
            // screen stays unset.
            it.getSerializableExtra("com.evvadex.skinswipe.extras.sceen")?.let { extra ->
                screen = extra as AnalyticsScreen
            }
        }
        // Screen must be read before setupViews, which uses it to choose the back icon; observers
        // are registered here so content can fill the views once it arrives.
        observeViewModel()
        setupViews()
    }

    //endregion

    //region Methods

    fun setupViews() {
        setupCollapsingToolbar(
            findViewById<AppBarLayout>(R.id.appBarLayout),
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout),
            true
        )
        // Coming from AUTH shows a close icon instead of a back arrow, matching the navigation to
        // MainActivity done on close.
        findViewById<AppCompatImageView>(R.id.imageViewBack)
            .setImageResource(if (screen == AnalyticsScreen.AUTH) R.drawable.ic_close_black
            else R.drawable.ic_back_black)
        findViewById<RecyclerView>(R.id.recyclerViewAdvantages)
            .apply {
                layoutManager = LinearLayoutManager(this@PremiumTrialActivity)
                adapter = premiumTrialAdvantagesAdapter
            }
        // Back is routed through the ViewModel, so leaving the screen goes through the closeEvent
        // observer and its AUTH handling rather than plain finish.
        findViewById<FrameLayout>(R.id.buttonBack).clickWithDebounce {
            viewModel.onBackClick()
        }

        findViewById<AppCompatButton>(R.id.buttonTryTrial).clickWithDebounce {
            viewModel.onTryTrialClick()
        }
    }

    /**
     * Matches each SkuDetails by exact product ID and fills the matching card; IDs outside the
     * three handled here are ignored, and a card with no matching SKU keeps its layout defaults
     * and gets no click listener. Runs on every successful content result, so texts are rewritten
     * and listeners replaced each time. Each listener captures its own SkuDetails for selectSku.
     */
    private fun applySkuDetails(list: List<SkuDetails>) {
        list.forEach { skuDetails ->
            when (skuDetails.sku) {
                "com.evvadex.skinswipe.premium1m.trial3" -> {
                    findViewById<AppCompatTextView>(R.id.textViewMonthTrialPrice).text =
                            getString(R.string.premium_trial_7_day, skuDetails.price,
                                PriceFormatter.subscriptionPeriod(skuDetails, this))
                    findViewById<AppCompatTextView>(R.id.textViewMonthTrialFreePeriod).text =
                            getString(
                                R.string.premium_trial_free_period,
                                PriceFormatter.freeTrialPeriod(skuDetails, this)
                            )
                    findViewById<AppCompatTextView>(R.id.textViewMonthTrialSubscription).text =
                            getString(R.string.premium_trial_month_sub)
                    findViewById<AppCompatTextView>(R.id.textViewMonthTrialThen).text =
                            getString(R.string.common_then)
                    // Tapping the card only selects this SKU; purchase starts from the main
                    // button.
                    findViewById<ConstraintLayout>(R.id.layoutMonthTrial).setOnClickListener {
                        onTrial3Click(skuDetails, it)
                    }
                }

                "com.evvadex.skinswipe.premium12m.trial7" -> {
                    findViewById<AppCompatTextView>(R.id.textViewYearTrialFreePeriod).text =
                            getString(R.string.premium_trial_free_period,
                                    PriceFormatter.freeTrialPeriod(skuDetails, this))
                    findViewById<AppCompatTextView>(R.id.textViewYearTrialSubscription).text =
                            getString(R.string.premium_trial_year_sub)
                    findViewById<AppCompatTextView>(R.id.textViewYearTrialPrice).text =
                            getString(
                                R.string.premium_trial_7_day, skuDetails.price,
                                PriceFormatter.subscriptionPeriod(skuDetails, this)
                            )
                    // Shows a per-month equivalent of the trial yearly price: priceAmountMicros is
                    // divided by 1000000 as a Long, dropping the fraction, then by the period
                    // length in months. For example 59990000 micros gives 59, and over 12 months
                    // that is 4 before the currency code is added.
                    findViewById<AppCompatTextView>(R.id.textViewYearTrialMonthPrice).text = kotlin.run {
                        val monthPrice =
                            getString(R.string.premium_trial_month,
                                skuDetails.priceCurrencyCode,
                                (skuDetails.priceAmountMicros / 1000000
                                        / PriceFormatter.periodInMonths(skuDetails)).toString())
                        val then = getString(R.string.premium_trial_1_month)
                        getString(R.string.premium_trial_7_day, monthPrice, then)
                    }
                    findViewById<ConstraintLayout>(R.id.layoutYearTrial).setOnClickListener {
                        onTrial7Click(skuDetails, it)
                    }
                }

                "com.evvadex.skinswipe.premium12m" -> {
                    findViewById<AppCompatTextView>(R.id.textViewYearInstantPurchase).text =
                            getString(R.string.premium_trial_instant_purchase)
                    findViewById<AppCompatTextView>(R.id.textViewYearSubscription).text =
                            getString(R.string.premium_trial_year_sub)

                    findViewById<AppCompatTextView>(R.id.textViewYearPrice).text =
                            getString(
                                R.string.premium_trial_7_day, skuDetails.price,
                                PriceFormatter.subscriptionPeriod(skuDetails, this)
                            )
                    // Same per-month calculation as the trial yearly card, applied to the instant
                    // yearly SKU.
                    findViewById<AppCompatTextView>(R.id.textViewYearMonthPrice).text = kotlin.run {
                        val monthPrice =
                            getString(R.string.premium_trial_month,
                                skuDetails.priceCurrencyCode,
                                (skuDetails.priceAmountMicros / 1000000 /
                                        PriceFormatter.periodInMonths(skuDetails)).toString())
                        val then = getString(R.string.premium_trial_1_month)
                        getString(R.string.premium_trial_7_day, monthPrice, then)
                    }
                    findViewById<ConstraintLayout>(R.id.layoutYear).setOnClickListener {
                        onYearlyPurchaseClick(skuDetails, it)
                    }
                }
            }
        }
    }

    /**
     * All three card handlers only forward the SKU to selectSku; highlighting happens in the
     * selectedSku observer.
     */
    private fun onYearlyPurchaseClick(skuDetails: SkuDetails, view: View) {
        viewModel.selectSku(skuDetails)
    }

    private fun onTrial7Click(skuDetails: SkuDetails, view: View) {
        viewModel.selectSku(skuDetails)
    }

    private fun onTrial3Click(skuDetails: SkuDetails, view: View) {
        viewModel.selectSku(skuDetails)
    }

    /**
     * Skipped while the activity is finishing, so no sheet is attached to a window that is going
     * away.
     */
    private fun showPaymentSuccessDialog(price: String, description: String, coinCount: Int?) {
        if (!isFinishing) {
            val sheet =
                BottomSheetHelper.createBottomSheet(this, findViewById<CoordinatorLayout>(R.id.rootView),
                    R.layout.bottom_sheet_payment_success)
            // The title combines the SKU description and its formatted price, taken from the
            // selected purchase.
            sheet.findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentTitle)!!.text = getString(
                R.string.payment_success_title, description, price)
            sheet.findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentText)!!.apply {
                // The secondary text is hidden; only the title and the coin count are shown.
                visibility = View.GONE
            }
            sheet.findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentCoins)!!.text = coinCount.toString()
            // Dismissing the sheet ends this screen, with the same AUTH-to-MainActivity step as
            // closeEvent.
            sheet.setOnDismissListener {
                if (screen == AnalyticsScreen.AUTH) {
                    startActivity(MainActivity.createIntent(this))
                }
                finish()
            }
            sheet.show()
        }
    }

    //endregion

    //region Observers

    fun observeViewModel() {
        viewModel.run {
            // Loading and Error need no per-branch work here, because the state flipper below is
            // updated from every result, success or not.
            observe(content) {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Error -> {
                    }
                    is Resource.Success -> {
                        val data = it.data
                        findViewById<AppCompatTextView>(R.id.textViewTrialPremiumTitle).text =
                                data.uiContent.premiumTrialTitle
                        premiumTrialAdvantagesAdapter.submitList(data.uiContent.premiumItems)
                        // Cards are filled after the title and list, and only when the content
                        // carries SKU details.
                        applySkuDetails(data.skuDetails)
                    }
                    else -> {}
                }
                findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(it)
            }

            observe(purchaseResult) { res ->
                val progressLayout = findViewById<FrameLayout>(R.id.layoutProgress)
                // The progress overlay follows every purchase result before the branch-specific
                // handling.
                showProgress(progressLayout, res)
                when (res) {
                    is Resource.Loading -> {
                    }
                    is Resource.Error -> {
                        showToast(getString(R.string.premium_buy_unavailable))
                    }
                    is Resource.Success -> {
                        val data = res.data
                        // Called for every successful result, before the checks on wrapper and
                        // selection type.
                        viewModel.onPurchaseCompleted()
                        // Analytics and the success sheet need both a Play Billing wrapper and a
                        // SKU-based selection; other successes only complete and broadcast.
                        if (data.purchaseWrapper is BillingPurchaseWrapper) {
                            viewModel.selectedPurchase.let { purchase ->
                                if (purchase is SkuPurchase) {
                                    analytics.logPremiumPurchase(
                                        screen,
                                        purchase.skuDetails.sku
                                    )
                                    showPaymentSuccessDialog(
                                        purchase.skuDetails.price,
                                        purchase.skuDetails.description, data.user?.coinCount
                                    )
                                }
                            }
                        }
                        // Sent on every successful result, including those where no success sheet
                        // was shown.
                        sendBroadcast(Intent("com.evvadex.skinswipe.actions.refresh_premium"))
                    }
                    else -> {}
                }

            }

            // Each card is highlighted only when its product ID equals the selected one; unknown
            // IDs leave all three cards unselected.
            observe(selectedSku) {
                findViewById<ConstraintLayout>(R.id.layoutMonthTrial).background =
                        ContextCompat.getDrawable(
                            this@PremiumTrialActivity,
                            if (it.sku == "com.evvadex.skinswipe.premium1m.trial3") R.drawable.bg_premium_trial
                            else R.drawable.bg_premium_trial_not_selected
                        )
                // A colour resource passed to getDrawable yields a ColorDrawable, used as the
                // separator fill.
                findViewById<View>(R.id.separatorMonthTrial).background =
                        ContextCompat.getDrawable(
                            this@PremiumTrialActivity,
                            if (it.sku == "com.evvadex.skinswipe.premium1m.trial3") R.color.colorYellowButton
                            else R.color.colorPremiumTrialSeparator
                        )

                findViewById<ConstraintLayout>(R.id.layoutYearTrial).background =
                        ContextCompat.getDrawable(
                            this@PremiumTrialActivity,
                            if (it.sku == "com.evvadex.skinswipe.premium12m.trial7") R.drawable.bg_premium_trial
                            else R.drawable.bg_premium_trial_not_selected
                        )
                findViewById<View>(R.id.separatorYearTrial).background =
                        ContextCompat.getDrawable(
                            this@PremiumTrialActivity,
                            if (it.sku == "com.evvadex.skinswipe.premium12m.trial7") R.color.colorYellowButton
                            else R.color.colorPremiumTrialSeparator
                        )

                findViewById<ConstraintLayout>(R.id.layoutYear).background =
                        ContextCompat.getDrawable(
                            this@PremiumTrialActivity,
                            if (it.sku == "com.evvadex.skinswipe.premium12m") R.drawable.bg_premium_trial
                            else R.drawable.bg_premium_trial_not_selected
                        )
                findViewById<View>(R.id.separatorYear).background =
                        ContextCompat.getDrawable(
                            this@PremiumTrialActivity,
                            if (it.sku == "com.evvadex.skinswipe.premium12m") R.color.colorYellowButton
                            else R.color.colorPremiumTrialSeparator
                        )
                // The attention text is hidden only for the instant yearly purchase; INVISIBLE
                // keeps its space so the layout does not shift.
                findViewById<AppCompatTextView>(R.id.textViewTrialPremiumAttention).visibility =
                        if (it.sku == "com.evvadex.skinswipe.premium12m") View.INVISIBLE
                        else View.VISIBLE
                // Trial SKUs get the try-free label, the instant yearly SKU gets the buy label.
                findViewById<AppCompatButton>(R.id.buttonTryTrial).text =
                        if (it.sku != "com.evvadex.skinswipe.premium12m") getString(R.string.premium_trial_try_free)
                        else getString(R.string.premium_trial_buy)
            }

            // The event is handled with this activity as the host for the billing UI.
            observe(billingFlowEvent) { event ->
                event.handle { launchBillingFlow(this@PremiumTrialActivity) }
            }

            observe(closeEvent) { event ->
                event.handle {
                    // Same exit rule as the success-sheet dismissal: from AUTH, open MainActivity
                    // before finishing.
                    if (screen == AnalyticsScreen.AUTH) {
                        startActivity(MainActivity.createIntent(this@PremiumTrialActivity))
                    }
                    finish()
                }
            }

            // Only Play Billing purchases are acted on here; other wrapper types are ignored.
            observe(purchaseUpdates) {
                val purchase = it.purchaseWrapper
                if (purchase is BillingPurchaseWrapper) {
                    // Without lost focus the purchase is confirmed under the first product ID it
                    // lists, with progress shown until purchaseResult reports back; with lost
                    // focus the overlay is only hidden.
                    if (!it.focusLost) {
                        setProgressVisible(findViewById<FrameLayout>(R.id.layoutProgress), true)
                        viewModel.confirmPurchase(purchase.purchase.skus[0], purchase)
                    } else {
                        setProgressVisible(findViewById<FrameLayout>(R.id.layoutProgress), false)
                    }
                }
            }

            // The full purchase list is passed on unchanged to handlePurchases.
            observe(purchases) {
                handlePurchases(it)
            }
        }
    }

    //endregion

    //region Static methods

    companion object {
        /**
         * Writes the screen under the key that onCreate reads; the activity depends on this extra
         * being present.
         */
        fun createIntent(context: Context, screen: AnalyticsScreen): Intent {
            val intent = Intent(context, PremiumTrialActivity::class.java)
            intent.putExtra("com.evvadex.skinswipe.extras.sceen", screen)
            return intent
        }
    }

    //endregion

}
