/*
 * Runs the cart screen for buying skins: it shows the chosen skins in a two-column grid with their
 * total price and the user's market balance, and forwards every button and item click to
 * BuyViewModel. The activity itself holds no cart state; it reacts to the view model's LiveData by
 * updating views, opening other screens, showing bottom sheets, sending broadcasts or finishing. A
 * purchase moves through two streams. The buy-trades stream hands its result to createBuyTrades
 * with the page's WebView, and the create-result stream then reports each created trade followed
 * by one COMPLETE state. A shared progress overlay is shown on Loading and hidden only on COMPLETE
 * or on an error.
 */
package com.evvadex.skinswipe.ui.buy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.BuySteamTrade
import com.evvadex.skinswipe.data.model.BuyTrade
import com.evvadex.skinswipe.data.model.BuyTradeState
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.SkinType
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity
import com.evvadex.skinswipe.ui.balance.addBalance.WebViewAddMarketBalanceActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.views.DifferentSizeTextView
import com.evvadex.skinswipe.ui.views.GridSpacingDecoration
import com.evvadex.skinswipe.util.roundTo
import com.evvadex.skinswipe.util.createPremiumIntent
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.ui.market.getPrice
import com.evvadex.skinswipe.util.ViewUtils
import javax.inject.Inject

class BuyActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras; the cart contents come from the view model, not from the
         * caller.
         */
        fun createIntent(context: Context) = Intent(context, BuyActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var buyTakeSkinAdapter: BuyTakeSkinAdapter

    /**
     * The view model is built on first access through the injected factory, so viewModelFactory
     * must be set before initViews or observeViewModel first read viewModel. ViewModelProvider
     * returns the same instance after a configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BuyViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first because both following calls look views up with
        // findViewById.
        setContentView(R.layout.activity_buy)
        initViews()
        // Observers are registered after the views and adapter are configured, so the first
        // emitted values land on views that are ready.
        observeViewModel()
    }

    private fun handleError(throwable: Throwable) {
        if (throwable is ErrorNetworkThrowable) {
            // Code 2 opens the balance error sheet, code 1 gets the "already reserved" text
            when (throwable.code) {
                2 -> showBalanceErrorSheet()
                else -> {
                    // Only code 1 yields true here; any other code, such as 3, falls through to
                    // the generic sheet that shows the server's message.
                    val notificationIsShown = when (throwable.code) {
                        1 -> {
                            BottomSheetHelper.showErrorSheet(
                                this,
                                findViewById<CoordinatorLayout>(R.id.rootView),
                                getString(R.string.common_error),
                                getString(R.string.error_market_already_reserved)
                            )
                            true
                        }
                        else -> false
                    }
                    if (!notificationIsShown) {
                        BottomSheetHelper.showErrorSheet(
                            this,
                            findViewById<CoordinatorLayout>(R.id.rootView),
                            getString(R.string.common_error),
                            throwable.message
                        )
                    }
                }
            }
        } else {
            // Errors that are not network errors get a generic dialog with no server message.
            Dialogs.showError(this)
        }
    }

    private fun showBalanceErrorSheet() {
        val isFinishing = isFinishing
        // Showing a dialog on an activity that is finishing can fail on Android, so the sheet is
        // skipped in that case.
        if (!isFinishing) {
            val dialog = BottomSheetHelper.createBottomSheet(
                this,
                findViewById<NestedScrollView>(R.id.nestedScrollViewBuy),
                R.layout.bottom_sheet_cart_error_balance
            )
            // The balance is read once from the LiveData's current value; a null value becomes 0
            // through orZero and is then rounded to two places. The !! throws if the sheet layout
            // lacks this view.
            dialog.findViewById<DifferentSizeTextView>(R.id.textViewCartErrorTradeBalance)!!
                .setTexts(
                    viewModel.getBalanceLiveData().value.orZero().roundTo(2).toString()
                )
            ViewUtils.setOnClickAction(dialog.findViewById<FrameLayout>(R.id.buttonCartErrorTradeClose)!!) {
                dialog.dismiss()
            }
            ViewUtils.setOnClickAction(dialog.findViewById<AppCompatButton>(R.id.buttonCartErrorTrade)!!) {
                // The action button routes through the view model's back handling before closing
                // the sheet, so navigation stays decided by the view model.
                viewModel.onBackClicked()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Shown when a COMPLETE result reports trades that could not be created; the activity stays
     * open and the button only closes the sheet.
     */
    private fun showCreateTradeErrorSheet() {
        val isFinishing = isFinishing
        if (!isFinishing) {
            val dialog = BottomSheetHelper.createBottomSheet(
                this,
                findViewById<NestedScrollView>(R.id.nestedScrollViewBuy),
                R.layout.bottom_sheet_create_trade_error
            )
            ViewUtils.setOnClickAction(dialog.findViewById<AppCompatButton>(R.id.buttonCreateTradeError)!!) { dialog.dismiss() }
            dialog.show()
        }
    }

    private fun showMarketBuyAttentionSheet() {
        // The root view is passed as parent with attachToRoot false, so the sheet content gets
        // layout params from the parent but is not added to it.
        val content = LayoutInflater.from(this).inflate(
            R.layout.bottom_sheet_market_buy_attention,
            findViewById<CoordinatorLayout>(R.id.rootView),
            false
        )
        val dialog = BottomSheetHelper.createBottomSheet(this, content)
        // The checkbox means "don't show again", so its checked state is stored inverted as the
        // enabled flag.
        dialog.findViewById<AppCompatCheckBox>(R.id.market_buy_attention_dont_show_checkbox)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onMarketBuyAttentionChecked(
                    buttonView,
                    isChecked
                )
            }
        dialog.findViewById<AppCompatButton>(R.id.market_buy_attention_ok_button)!!.setOnClickListener {
            dismissMarketBuyAttention(dialog)
        }
        // The dismiss listener fires for every way the sheet closes (the OK button, swiping,
        // back), so the view model hears about each dismissal whatever path was taken.
        dialog.setOnDismissListener { onMarketBuyAttentionDismissed() }
        dialog.show()
    }

    private fun onMarketBuyAttentionChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // Example: ticking the box calls setBuyAttentionEnabled(false), and clearing it again
        // calls setBuyAttentionEnabled(true).
        viewModel.setBuyAttentionEnabled(!isChecked)
    }

    private fun dismissMarketBuyAttention(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    private fun onMarketBuyAttentionDismissed() {
        viewModel.onBuyAttentionDismissed()
    }

    private fun showVirtualItemsAttentionSheet() {
        val content = LayoutInflater.from(this).inflate(
            R.layout.bottom_sheet_market_virtual_items_attention,
            findViewById<CoordinatorLayout>(R.id.rootView),
            false
        )
        val dialog = BottomSheetHelper.createBottomSheet(this, content)
        // Same pattern as the buy attention sheet: a ticked box disables the notice and the
        // dismiss listener reports every way of closing.
        dialog.findViewById<AppCompatCheckBox>(R.id.market_virtual_items_attention_dont_show_checkbox)!!
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onVirtualItemsChecked(buttonView, isChecked)
            }
        dialog.findViewById<AppCompatButton>(R.id.market_virtual_items_ok_button)!!.setOnClickListener {
            dismissVirtualItemsAttention(dialog)
        }
        dialog.setOnDismissListener { onVirtualItemsDismissed() }
        dialog.show()
    }

    private fun onVirtualItemsChecked(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.setVirtualItemsAttentionEnabled(!isChecked)
    }

    private fun dismissVirtualItemsAttention(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    private fun onVirtualItemsDismissed() {
        viewModel.onVirtualItemsAttentionDismissed()
    }

    /**
     * errorCode comes from the balance error event and is passed unchanged to the add-balance
     * screen.
     */
    private fun showMarketBalanceError(errorCode: Int) {
        val content = LayoutInflater.from(this).inflate(
            R.layout.bottom_sheet_market_balance_error,
            findViewById<CoordinatorLayout>(R.id.rootView),
            false
        )
        val dialog = BottomSheetHelper.createBottomSheet(this, content)
        // The shown amount is the balance's current value, with null treated as 0 and the result
        // rounded to two places.
        dialog.findViewById<AppCompatTextView>(R.id.market_balance_error_amount_text)!!.text =
            viewModel.getBalanceLiveData().value.orZero().roundTo(2).toString()
        dialog.findViewById<AppCompatButton>(R.id.market_balance_error_cancel_button)!!
            .setOnClickListener { dismissMarketBalanceError(dialog) }
        ViewUtils.setOnClickAction(dialog.findViewById<AppCompatButton>(R.id.buttonErrorBalanceAddBalance)!!) {
            analytics.logAddBalanceClick(AnalyticsScreen.BUY)
            // The add-balance screen opens on top, so this activity stays in the back stack.
            // errorCode (the whole dollars the balance lacks) is the amount that screen tops up.
            startActivity(WebViewAddMarketBalanceActivity.createIntent(this, errorCode, Screen.BUY))
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun dismissMarketBalanceError(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    fun initViews() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)
        with(findViewById<RecyclerView>(R.id.buy_recycler_view)) {
            // The grid's span count of 2 must match the span count given to GridSpacingDecoration
            // below, or the spacing will not fit the columns.
            layoutManager = GridLayoutManager(this@BuyActivity, 2)
            with(buyTakeSkinAdapter) {
                // The adapter is configured before it is attached, and its click and remove
                // callbacks forward the skin to the view model.
                setDisplay(windowManager?.defaultDisplay)
                setSelectionEnabled(false)
                setOnSkinClickListener { viewModel.onSkinClicked(it) }
                setOnSkinRemoveListener { viewModel.onSkinRemoved(it) }
            }
            addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.smallest_padding),
                    2
                )
            )
            adapter = buyTakeSkinAdapter
        }

        ViewUtils.setOnClickAction(findViewById<FrameLayout>(R.id.buttonBack)) {
            viewModel.onBackClicked()
        }

        ViewUtils.setOnClickAction(findViewById<View>(R.id.buttonBalance)) { viewModel.onBalanceClicked() }

        ViewUtils.setOnClickAction(findViewById<AppCompatTextView>(R.id.buttonDeleteAllBuySkins)) {
            viewModel.onDeleteAllClicked()
        }

        ViewUtils.setOnClickAction(findViewById<AppCompatButton>(R.id.buttonBuyExchange)) {
            viewModel.onBuyClicked()
        }

        ViewUtils.setOnClickAction(findViewById<AppCompatTextView>(R.id.buttonAddBuySkins)) {
            viewModel.onAddSkinsClicked()
        }

        ViewUtils.setOnClickAction(findViewById<AppCompatButton>(R.id.buttonBuyExchangePremium)) {
            viewModel.onBuyPremiumClicked()
        }
    }

    fun observeViewModel() {
        with(viewModel) {
            // This stream starts a purchase. On Success the progress overlay is left showing,
            // because the create-result stream below hides it once the trades finish.
            observe(getBuyTradesLiveData()) {
                when (it) {
                    is Resource.Success -> {
                        createBuyTrades(findViewById<WebView>(R.id.webView), it.data)
                    }
                    is Resource.Loading -> {
                        showProgress(findViewById<FrameLayout>(R.id.layoutProgress), true)
                    }
                    is Resource.Error -> {
                        showProgress(findViewById<FrameLayout>(R.id.layoutProgress), false)
                        handleError(it.throwable)
                    }
                    else -> {}
                }
            }
            observe(getCreateBuyTradesResultLiveData()) {
                when (it) {
                    is Resource.Loading -> {
                        showProgress(findViewById<FrameLayout>(R.id.layoutProgress), true)
                    }
                    is Resource.Success -> {
                        val data = it.data
                        Log.e("buy", "getCreateBuyTradesResultLiveData $data")
                        when (data.state) {
                            BuyTradeState.CREATE_TRADE -> {
                                // In the CREATE_TRADE state the payload is expected to be a single
                                // BuySteamTrade; any other type makes this cast throw.
                                val trade = data.data as BuySteamTrade
                                // A null itemsPartner makes the any check null, which is not true,
                                // so such a trade is logged as a normal buy trade.
                                if (trade.buyTrade.itemsPartner?.any { skin -> skin.skinType == SkinType.BOT } == true) {
                                    analytics.logBuyTradeWithBot()
                                } else {
                                    analytics.logBuyTrade()
                                }
                                // Each created trade is broadcast with this action and the trade
                                // as an extra, so receivers can track its status.
                                with(Intent("com.evvadex.skinswipe.actions.update_trade_status")) {
                                    putExtra("com.evvadex.skinswipe.extras.steam_trade", trade)
                                    sendBroadcast(this)
                                }
                            }
                            BuyTradeState.COMPLETE -> {
                                // In the COMPLETE state the payload lists the trades that failed
                                // to be created; an empty list means every trade went through.
                                val errorAddSkins = data.data as List<BuyTrade>
                                showProgress(findViewById<FrameLayout>(R.id.layoutProgress), false)
                                // The bot-items broadcast is sent in both cases, before deciding
                                // whether to stay on the screen or finish.
                                sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_bot_items"))
                                if (errorAddSkins.isNotEmpty()) {
                                    showCreateTradeErrorSheet()
                                } else {
                                    finish()
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    is Resource.Error -> {
                        showProgress(findViewById<FrameLayout>(R.id.layoutProgress), false)
                        handleError(it.throwable)
                    }
                    else -> {}
                }
            }
            observe(getTakenSkinsLiveData()) {
                // Each emission replaces the whole list. The price label, the adapter and the
                // buttons are all refreshed from the same list.
                val exchangePrice = it.getPrice()
                findViewById<DifferentSizeTextView>(R.id.textViewBuySkinsPrice).setTexts(
                    it.getPrice().orZero().roundTo(
                        2
                    ).toString()
                )

                buyTakeSkinAdapter.setSkins(it)
                // Exactly one of the add and delete-all buttons is visible: add when the cart is
                // empty, delete-all otherwise.
                findViewById<AppCompatTextView>(R.id.buttonAddBuySkins).visibility =
                    if (it.isEmpty()) View.VISIBLE else View.GONE
                findViewById<AppCompatTextView>(R.id.buttonDeleteAllBuySkins).visibility =
                    if (it.isNotEmpty()) View.VISIBLE else View.GONE
                findViewById<AppCompatButton>(R.id.buttonBuyExchange).text =
                    getString(R.string.market_cart_exchange_price, -exchangePrice.roundTo(2))
            }
            observe(getCloseLiveData()) {
                it.consume {
                    finish()
                }
            }
            observe(getOpenBalanceLiveData()) {
                it.consume { startActivity(MarketBalanceActivity.createIntent(this@BuyActivity, AnalyticsScreen.BUY)) }
            }
            observe(getOpenSkinInfoLiveData()) { event ->
                event.consumeContent { skin ->
                    startActivity(
                        SkinInfoActivity.createIntent(
                            this@BuyActivity,
                            skin,
                            Screen.CART
                        )
                    )
                }
            }
            observe(getBalanceLiveData()) {
                findViewById<DifferentSizeTextView>(R.id.textViewMarketUserBalance).setTexts(
                    it.roundTo(2).toString()
                )
            }
            observe(getAddTakeSkinsLiveData()) { event ->
                event.consume {
                    // The caller receives RESULT_OK with this flag set to true before the activity
                    // closes.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("com.evvadex.skinswipe.extras.add_take_skins", true)
                    })
                    finish()
                }
            }
            // Observed without handling; its value is read when the subscription screen is opened
            observe(getProfileLiveData()) {}
            observe(getOpenSubscriptionLiveData()) { event ->
                event.consume {
                    // If the profile has not loaded yet, the null chain makes hasSubHistory false.
                    val hasSubHistory = getProfileLiveData().value?.user?.subsHistory?.hasBeenSub() == true
                    analytics.logPremiumOpened(AnalyticsScreen.CART, hasSubHistory)
                    // The premium screen is opened and logged under the CART screen, while the
                    // balance screens in this activity use BUY.
                    startActivity(createPremiumIntent(AnalyticsScreen.CART, hasSubHistory))
                }
            }
            observe(getShowVirtualItemsAttentionLiveData()) {
                // The attention sheets are opened only when the view model sends these events; the
                // activity never decides on its own whether to show them.
                it.consume { showVirtualItemsAttentionSheet() }
            }
            observe(getShowBuyAttentionLiveData()) { event ->
                event.consume { showMarketBuyAttentionSheet() }
            }
            // The missing whole dollars are passed on to the balance sheet so the add-balance
            // screen tops up that amount.
            observe(getBalanceErrorLiveData()) { event -> event.consumeContent { showMarketBalanceError(it) } }
        }
    }

}
