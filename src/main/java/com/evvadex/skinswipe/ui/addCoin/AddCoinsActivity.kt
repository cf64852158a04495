/*
 * The activity shows coin packages from a view model in a two-column grid, lets the user pick one
 * and buy or subscribe, and reacts to billing results with a success bottom sheet and analytics
 * calls. onCreate inflates the layout, wires the views and then registers observers on the view
 * model's streams, and the last observer step triggers the first load. Which SKU list is handed
 * back to the view model depends on the profile's subscriber flag at the moment each list arrives.
 * A purchase wrapper goes from purchaseWrapper to startPurchase and returns through progress,
 * where the confirmed purchase is matched to an adapter item.
 */
package com.evvadex.skinswipe.ui.addCoin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.billing.BillingPurchaseWrapper
import com.evvadex.skinswipe.billing.SkuPurchase
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.data.model.AddCoinsStrings
import com.evvadex.skinswipe.ui.premium.InAppForWhatAdapter
import com.evvadex.skinswipe.ui.quests.QuestsActivity
import com.evvadex.skinswipe.ui.views.GridSpacingDecoration
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import javax.inject.Inject

class AddCoinsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var addCoinsAdapter: AddCoinsAdapter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built on first read, so viewModelFactory must already be set by then; ViewModelProvider
     * returns the same AddCoinsViewModel for this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddCoinsViewModel::class.java)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_add_coins)
        // Views and the adapter are wired before any observer is registered, because the observer
        // callbacks write into those views and the adapter.
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        setupCollapsingToolbar(appBarLayout, collapsingToolbar, true)
        findViewById<RecyclerView>(R.id.recyclerViewCoins).apply {
            layoutManager = GridLayoutManager(this@AddCoinsActivity, 2)
            // Only items whose sku is a SkuPurchase are logged to analytics, but every clicked
            // item's sku is passed to selectItem.
            addCoinsAdapter.setOnItemClick {
                (it.sku as? SkuPurchase)?.let { purchase ->
                    analytics.logItemClick(purchase.skuDetails.sku)
                }
                viewModel.selectItem(it.sku)
            }
            adapter = addCoinsAdapter
            // The decoration's column count must match the GridLayoutManager's span count of 2, or
            // the spacing will not line up with the columns.
            addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.little_padding),
                    2
                )
            )
        }

        findViewById<FrameLayout>(R.id.buttonBuy).setOnClickListener(::onBuyClick)
        findViewById<FrameLayout>(R.id.buttonSubscribe).setOnClickListener(::onSubscribeClick)
        // This retry only reloads; once a SKU list arrives, the observers below replace it with
        // one that sets that list again before reloading.
        findViewById<StateViewFlipper>(R.id.stateViewFlipper).setRetryMethod { loadSkus() }
    }

    private fun onBuyClick(view: View) {
        viewModel.buy()
    }

    private fun onSubscribeClick(view: View) {
        viewModel.subscribe()
    }

    private fun loadSkus() {
        viewModel.load()
    }

    /**
     * The sheet's view is inflated against rootView for layout parameters but not attached to it,
     * so the bottom sheet owns the view; the !! lookups throw if the layout lacks these ids.
     */
    private fun showCoinsForWhat(strings: AddCoinsStrings) {
        val modal = BottomSheetHelper.createBottomSheet(
            this,
            LayoutInflater.from(this)
                .inflate(
                    R.layout.bottom_sheet_in_app_faq,
                    findViewById<CoordinatorLayout>(R.id.rootView),
                    false
                )
        )
        val title = modal.findViewById<AppCompatTextView>(R.id.textCoinsForWhatTitle)!!
        title.text = strings.coinsForWhatTitle
        val recyclerView = modal.findViewById<RecyclerView>(R.id.recyclerCoinsForWhat)!!
        recyclerView.adapter = InAppForWhatAdapter().apply {
            setItems(strings.coinsForWhat)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        modal.show()
    }

    /**
     * The argument names do not match the call site, which passes the SKU price as currency and
     * its description as title; a null coinsCount is shown as the text "null".
     */
    private fun showPaymentSuccess(currency: String?, title: String?, coinsCount: Int?) {
        // Skipping the sheet while the activity is finishing keeps a dialog from being shown on a
        // window that is closing.
        if (!isFinishing) {
            val modal = BottomSheetHelper.createBottomSheet(
                this, findViewById<CoordinatorLayout>(R.id.rootView),
                R.layout.bottom_sheet_payment_success
            )
            modal.findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentTitle)!!.text =
                getString(R.string.payment_success_title, title, currency)
            modal.findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentText)!!.text =
                getString(R.string.payment_success_text, title)
            modal.findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentCoins)!!.text = coinsCount.toString()
            modal.show()
        }
    }

    private fun observeViewModel() {
        observe(viewModel.state) { data ->
            findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(data)
            // The adapter is only refilled on Success; Loading and Error are shown by the
            // StateViewFlipper alone.
            if (data !is Resource.Loading && data !is Resource.Error && data is Resource.Success) {
                addCoinsAdapter.setItems(data.data.items)
            }
        }

        observe(viewModel.progress) { data ->
            handleResource(findViewById<FrameLayout>(R.id.layoutProgress), data)
            if (data !is Resource.Loading && data !is Resource.Error && data is Resource.Success) {
                // The view model is told the progress result was consumed before the success sheet
                // is built.
                viewModel.onProgressHandled()
                (data.data.item as? BillingPurchaseWrapper)?.let { wrapper ->
                    // The first SKU of the confirmed purchase identifies the bought item
                    (addCoinsAdapter.findItemBySku(wrapper.purchase.skus[0]) as? SkuPurchase)?.let { purchase ->
                        showPaymentSuccess(
                            purchase.skuDetails.price,
                            purchase.skuDetails.description,
                            viewModel.profile.value?.user?.coinCount
                        )
                        // Both the app's own analytics and the companion purchase tracker receive
                        // the purchase; tracking is passed the full purchase and SKU details, not
                        // just the SKU id.
                        analytics.logPurchase(purchase.skuDetails.sku)
                        // Base64-encoded Google Play public key
                        (Analytics.Companion).trackPurchase(
                            this,
                            "YOUR_BASE64_ENCODED_PUBLIC_KEY",
                            wrapper.purchase,
                            purchase.skuDetails
                        )
                    }
                }
            }
        }

        observe(viewModel.showPaymentDialog) { event ->
            event.handle {
                PaymentDialogFragment.instance()
                    .show(supportFragmentManager, "javaClass")
            }
        }

        observe(viewModel.finishEvent) { event ->
            event.handle {
                finish()
            }
        }

        // Each queued purchase request is launched with this activity as the context for the
        // billing flow.
        observe(viewModel.purchaseEvent) { event ->
            event.handleAll {
                viewModel.purchase(this, it)
            }
        }

        // If the profile or its user is null, both counters display the text "null".
        observe(viewModel.profile) { data ->
            findViewById<AppCompatTextView>(R.id.textCoinCount).text =
                data?.user?.coinCount.toString()
            findViewById<AppCompatTextView>(R.id.textFireCoins).text =
                data?.user?.fireCoins.toString()
        }
        observe(viewModel.successEvent) { event ->
            event.handleAll {

            }
        }
        observe(viewModel.errorEvent) { event ->
            event.handle {

            }
        }
        observe(viewModel.rewardResult) { data ->
            if (data !is Resource.Loading && data !is Resource.Error && data is Resource.Success) {
                viewModel.onRewardShown()
            }
        }
        observe(viewModel.subscriptionEvent) { event ->
            event.handle {
                viewModel.state.value?.dataOrNull?.strings?.let { showCoinsForWhat(it) }
            }
        }
        // The two SKU observers are mutually exclusive on the subscriber flag; for example, while
        // the profile is still null, subscriber != true holds, so only this regular list is
        // applied and the subscriber list is ignored.
        observe(viewModel.skuList) { sku ->
            if (viewModel.profile.value?.user?.subscriber != true) {
                viewModel.setSkus(sku)
                // The retry captures this particular list so a retry restores it before reloading,
                // rather than reloading with whatever list the view model holds.
                findViewById<StateViewFlipper>(R.id.stateViewFlipper).setRetryMethod {
                    viewModel.setSkus(sku)
                    loadSkus()
                }
            }
        }
        observe(viewModel.subscriberSkuList) { sku ->
            if (viewModel.profile.value?.user?.subscriber == true) {
                viewModel.setSkus(sku)
                findViewById<StateViewFlipper>(R.id.stateViewFlipper).setRetryMethod {
                    viewModel.setSkus(sku)
                    loadSkus()
                }
            }
        }
        // Only BillingPurchaseWrapper items are handled: a non-loading wrapper shows the progress
        // overlay and starts the purchase, while a loading one hides the overlay.
        observe(viewModel.purchaseWrapper) { data ->
            if (data.item is BillingPurchaseWrapper) {
                val view = findViewById<FrameLayout>(R.id.layoutProgress)
                if (!data.isLoading) {
                    showProgress(view, true)
                    viewModel.startPurchase(data.item)
                } else {
                    showProgress(view, false)
                }
            }
        }

        // The banner becomes visible with the count and a click target on Success, is hidden on
        // Error, and is left as it was while Loading.
        observe(viewModel.questCount) { data ->
            if (data !is Resource.Loading && data !is Resource.Error && data is Resource.Success) {
                val count = data.data

                findViewById<View>(R.id.layoutQuestsBanner).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.textQuestsCount).text = count.toString()
                findViewById<View>(R.id.layoutQuestsBanner).setOnClickListener {
                    startActivity(QuestsActivity.createIntent(this))
                }
            }
            if (data !is Resource.Loading) {
                if (data is Resource.Error) {
                    findViewById<View>(R.id.layoutQuestsBanner).visibility = View.GONE
                } else {
                    if (data is Resource.Success) {

                    }
                }
            }
        }

        // The first load is requested only after every observer is registered, so the states it
        // produces reach the views above.
        loadSkus()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AddCoinsActivity::class.java)
        }
    }
}
