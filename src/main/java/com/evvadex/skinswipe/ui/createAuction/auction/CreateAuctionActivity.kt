/*
 * Drives the screen where a user builds an auction from chosen skins and publishes it. setupViews
 * wires clicks to CreateAuctionViewModel, and observeViewModel turns its LiveData into UI changes
 * and bottom-sheet dialogs, ending with loadSkins once every observer is registered. Publishing
 * goes either straight through publishAuction or, for paid cases, through a coin check (10 or 20)
 * and submitAuction. Progress and failures come back as Resource values from getNavigationEvents,
 * and a rejected trade detours through a web page whose result re-submits through
 * submitAuctionByUrl. After a success, feedback availability decides between a rating dialog and
 * opening MainActivity with the new-auction action.
 */
package com.evvadex.skinswipe.ui.createAuction.auction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.steamweb.TradeCancelledException
import com.evvadex.skinswipe.steamweb.TradeRejectedException
import com.evvadex.skinswipe.steamweb.TradeStateException
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.activities.web.WebPageType
import com.evvadex.skinswipe.ui.activities.web.WebViewActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.createTrade.trade.TradeException
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.feedback.RateFragment
import com.evvadex.skinswipe.feedback.FeedbackSuccessViewModel
import com.evvadex.skinswipe.feedback.input.FeedbackFragment
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.util.showError
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.PriceCalculator
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_create_auction.*
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class CreateAuctionActivity : BaseActivity() {

    /**
     * Built lazily, so viewModelFactory must already be injected when observeViewModel first
     * touches it; both view models come from the same factory and are scoped to this activity.
     */
    private val viewModel: CreateAuctionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateAuctionViewModel::class.java)
    }

    /**
     * Its result event, raised by the rating flow, leads to openNewAuction just like the rating
     * dialog's own skip path.
     */
    private val sharedRateViewModel: FeedbackSuccessViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedbackSuccessViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var skinAdapter: TradeSkinAdapter

    @Inject
    lateinit var createAuctionFilterAdapter: CreateAuctionFilterAdapter

    /**
     * setupViews runs before observeViewModel so the adapters and listeners exist before the first
     * LiveData values arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_create_auction)
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")
        setupViews()
        observeViewModel()
    }

    /**
     * Branches are tested top to bottom, so the first matching exception type wins. Two cases
     * return early and never reach the text message: a steam login prompt, and the trade web page
     * opened with request code 8.
     */
    private fun showError(error: Throwable) {
        val message = when (error) {
            is TradeStateException -> {
                Dialogs.showMessage(this, getString(R.string.offer_trade_steam_login))
                return
            }
            is TradeCancelledException -> getString(R.string.error_create_auction_token)
            is TradeRejectedException -> {
                startActivityForResult(WebViewActivity.createIntent(this, WebPageType.TRADE), 8)
                return
            }
            is TradeException -> getString(R.string.error_balance_update)
            else -> getString(R.string.error_create_auction)
        }
        // Calls the String overload, not this method, since message is already a string.
        showError(message)
    }

    /**
     * Only request code 8 with RESULT_OK is handled here; a cancelled trade page or any other
     * request code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the trade URL web page opened from showError
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            if (data?.hasExtra("tradeUrl") == true) {
                data.getStringExtra("tradeUrl")?.let {
                    // An empty comment becomes null, but whitespace-only text is still sent
                    // because only emptiness is checked.
                    val comment = if (editTextComment.text.toString().isNotEmpty()) {
                        editTextComment.text.toString()
                    } else {
                        null
                    }
                    viewModel.submitAuctionByUrl(it, comment)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens MainActivity with the new-auction action; it ends the success flow from the feedback
     * observer, the rating dialog and the shared rate result.
     */
    private fun openNewAuction() {
        startActivity(MainActivity.createIntent(this).apply {
            action = "com.evvadex.skinswipe.actions.new_auction"
        })
    }

    fun setupViews() {
        recyclerViewCreateAuction.apply {
            // Three columns in the grid mode shown when the panel is visible.
            layoutManager = GridLayoutManager(this@CreateAuctionActivity, 3)
            skinAdapter.apply {
                showAddButton()
                // Item clicks open the skin dialog through getSkinSelection; info clicks remove
                // the skin, which can end the screen through getSkinRemoved.
                setItemClickListener { viewModel.selectSkin(it) }
                setInfoClickListener { viewModel.removeSkin(it) }
                // The add button just finishes, returning to whatever screen started this one.
                setAddClickListener({
                    finish()
                })
            }
            adapter = skinAdapter
        }
        // Back goes through the view model; its submit event calls onBackPressed.
        buttonBack.setOnClickListener { viewModel.requestSubmit() }
        buttonMode.setOnClickListener { viewModel.togglePanel() }
        // Debounced so a double tap does not publish twice. The trade URL is formatted from the
        // current user's steamId, and the final false argument is passed as is.
        buttonCreateAuction.clickWithDebounce {
            val url = getString(R.string.offer_create_trade_url, viewModel.getCurrentUser()?.steamId)
            val comment = if (editTextComment.text.toString().isNotEmpty()) {
                editTextComment.text.toString()
            } else {
                null
            }
            viewModel.publishAuction(webView, url, comment, false)
        }

        recyclerViewGameFilter.apply {
            createAuctionFilterAdapter.apply {
                setOnSelectFilterListener { viewModel.setFilterType(it) }
                // The premium item in the filter list leads to the same premium-needed sheet as
                // the locked price and comment options.
                setOnBuyPremiumListener { viewModel.requestExit() }
            }
            adapter = createAuctionFilterAdapter
            layoutManager = LinearLayoutManager(this@CreateAuctionActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        switchEnableComments.setOnCheckedChangeListener { _, checked ->
            viewModel.setDisableComments(checked)
        }
    }

    /**
     * Observers are registered first and loadSkins is called last, so the first emissions land on
     * live observers.
     */
    fun observeViewModel() {
        observe(viewModel.getSelectedSkins()) {
            // The plural form is chosen from the list size; for example, three skins pick the
            // plural entry with count 3, next to their summed price.
            textViewSkinsCosts.text = getString(
                R.string.offer_trade_skins_sum,
                resources.getQuantityString(R.plurals.news_auction_created, it.size, it.size),
                PriceCalculator.totalPrice(it)
            )
            // The pager is rebuilt only when the list differs from the one it already shows; see
            // setupSkinPager.
            setupSkinPager(
                this,
                pageIndicatorViewCreateAuction,
                viewPagerCreateAuction,
                it.toMutableList(),
                { item -> viewModel.removeSkin(item) },
                { skin -> viewModel.selectSkin(skin) })
            skinAdapter.setSkins(it)
        }
        observe(viewModel.getPanelVisible()) {
            it.getContentIfNotHandled {
                // A null value counts as hidden. Visible shows the grid and the grid icon, while
                // hidden shows the pager, its indicator and the trade layout with the swipe icon.
                val isPanelVisible = it == true
                recyclerViewCreateAuction.visibility = if (isPanelVisible) View.VISIBLE else View.GONE
                pageIndicatorViewCreateAuction.visibility = if (isPanelVisible) View.GONE else View.VISIBLE
                layoutTradeCreateAuction.visibility = if (isPanelVisible) View.GONE else View.VISIBLE
                imageViewMode.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (isPanelVisible) R.drawable.ic_grid else R.drawable.ic_swipe
                    )
                )
            }
        }
        observe(viewModel.getSubmitRequest()) {
            it.getContentIfNotHandled {
                onBackPressed()
            }
        }
        observe(viewModel.getSkinSelection()) {
            it.getContent {
                showSkinDialog(it)
            }
        }
        observe(viewModel.getNavigationEvents()) {
            // Empty is treated as loading and shows the overlay. Success does not hide it; the
            // overlay is hidden on Error or when the success sheet appears.
            when (it) {
                is Resource.Success -> viewModel.loadProfile()
                is Resource.Empty -> layoutProgress.setProgressVisible(true)
                is Resource.Error -> {
                    layoutProgress.setProgressVisible(false)
                    showError(it.throwable)
                }
                else -> {}
            }
        }

        observe(viewModel.getDismissEvent()) {
            it.getContentIfNotHandled {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_create_auction_success, rootView, false)
                // Closing the success sheet asks the view model for feedback availability, which
                // drives the getFeedbackAvailable observer below.
                DialogHelper.INSTANCE.showCreateAuctionDialog(this, view) {
                    viewModel.updateFeedbackAvailability()
                }
                layoutProgress.setProgressVisible(false)
            }
        }

        observe(viewModel.getSecondaryNavigation()) { event ->
            event.getContentIfNotHandled {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_paid_action, rootView, false)
                // Paid-action sheet for a regular auction. Confirming checks for 10 coins, and the
                // other button requests a reset, which opens the premium screen.
                DialogHelper.INSTANCE.showPaidActionDialog(this, view,
                    R.string.paid_action_create_auction_title,
                    R.string.paid_action_create_auction_text,
                    R.string.offer_trade_create_for_coins, {
                        viewModel.checkCoins(10)
                    }, {
                        viewModel.requestReset()
                    }
                )
            }
        }

        observe(viewModel.getNextStepEvent()) { event ->
            event.getContentIfNotHandled {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_paid_action, rootView, false)
                // Same sheet for the premium variant, checking for 20 coins instead of 10.
                DialogHelper.INSTANCE.showPaidActionDialog(this, view,
                    R.string.paid_action_create_premium_auction_title,
                    R.string.paid_action_create_premium_auction_text,
                    R.string.offer_trade_create_for_coins, {
                        viewModel.checkCoins(20)
                    }, {
                        viewModel.requestReset()
                    }
                )
            }
        }

        observe(viewModel.getResetRequest()) { event ->
            event.getContentIfNotHandled {
                startActivity(NewPremiumActivity.createIntent(this))
            }
        }

        observe(viewModel.getCoinsCheckResult()) { it ->
            it.getContent { wrapper ->
                if (wrapper.isEnough) {
                    DialogHelper.INSTANCE.showMessageDialog(this, getString(R.string.offer_trade_is_enough_coins, wrapper.coins.toString()),
                        getString(R.string.common_okay), getString(R.string.common_cancel), {
                            val url = getString(R.string.offer_create_trade_url, viewModel.getCurrentUser()?.steamId)
                            val comment = if (editTextComment.text.toString().isNotEmpty()) {
                                editTextComment.text.toString()
                            } else {
                                null
                            }
                            // The four trailing nulls and false are passed as is to submitAuction.
                            viewModel.submitAuction(webView, url, comment, false, null, null, null, null)
                        }, {}
                    )
                } else {
                    DialogHelper.INSTANCE.showConfirmDialog(this, R.string.offer_trade_not_enough_coins,
                        R.string.offer_trade_buy_coins, R.string.common_cancel, {
                            startActivity(AddCoinsActivity.createIntent(this))
                        }, {})
                }
            }
        }

        observe(viewModel.getSkinRemoved()) { event ->
            event.getContent {
                // RESULT_OK is set on every removal, so the caller sees a result even if the user
                // leaves later.
                setResult(Activity.RESULT_OK)
                // With one item left in the adapter, the screen closes instead of showing an empty
                // selection.
                if (skinAdapter.itemCount == 1) finish()
            }
        }

        observe(viewModel.getFilterType()) {
            createAuctionFilterAdapter.selectFilter(it)
        }

        // The max price is displayed in textViewMinBetPrice and the min price in
        // textViewMinSkinPrice; the price dialogs below use the same pairing.
        observe(viewModel.getMaxPrice()) {
            textViewMinBetPrice.text = "$it"
        }

        observe(viewModel.getMinPrice()) {
            textViewMinSkinPrice.text = "$it"
        }

        // A null value counts as not allowed. Listeners are rebound on every emission, so each
        // click acts on the latest value, and a locked option opens the premium-needed sheet
        // instead.
        observe(viewModel.getAuctionAllowed()) { allowed ->
            textViewBetPrice.isEnabled = allowed == true
            layoutBetPrice.isSelected = allowed == true
            textViewMinBetPrice.isEnabled = allowed == true
            textViewMinBetPriceTitle.isEnabled = allowed == true
            layoutSkinPrice.isSelected = allowed == true
            textViewMinSkinPriceTitle.isEnabled = allowed == true
            textViewMinSkinPrice.isEnabled = allowed == true
            textViewGameFilter.isEnabled = allowed == true
            textViewEnableComments.isEnabled = allowed == true
            createAuctionFilterAdapter.setPremiumEnabled(allowed == true)

            layoutBetPrice.setOnClickListener {
                if (allowed == true) {
                    viewModel.setMinPriceType(MinPriceType.BET)
                } else {
                    viewModel.requestExit()
                }
            }

            layoutSkinPrice.setOnClickListener {
                if (allowed == true) {
                    viewModel.setMinPriceType(MinPriceType.SKIN)
                } else {
                    viewModel.requestExit()
                }
            }

            layoutSwitchEnableComments.setOnClickListener {
                if (allowed == true) {
                    // Toggling the switch fires its change listener, which forwards the new state
                    // to setDisableComments.
                    switchEnableComments.isChecked = !switchEnableComments.isChecked
                } else {
                    viewModel.requestExit()
                }
            }
        }

        observe(viewModel.getExitRequest()) {
            it.getContentIfNotHandled {
                val view = LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_need_premium, rootView, false)
                DialogHelper.INSTANCE.showPremiumNeededDialog(this, view) {
                    viewModel.requestReset()
                }
            }
        }

        observe(viewModel.getMinPriceTypeState()) {
            it.getContent { state ->
                when (state) {
                    MinPriceType.BET -> {
                        val view = LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_min_price, rootView, false)
                        // The dialog takes 9999 as its limit and starts from the current max
                        // price, which may be null before any value is set; the result goes to
                        // setMaxPrice.
                        DialogHelper.INSTANCE.showPriceInputDialog(this, view, 9999, viewModel.getMaxPrice().value) {
                            viewModel.setMaxPrice(it)
                        }
                    }
                    MinPriceType.SKIN -> {
                        val view = LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_min_price, rootView, false)
                        // The skin variant starts from the min price and stores its result through
                        // setMinBetPrice.
                        DialogHelper.INSTANCE.showPriceInputDialog(this, view, 9999, viewModel.getMinPrice().value) {
                            viewModel.setMinBetPrice(it)
                        }
                    }
                }
            }
        }

        observe(viewModel.getFeedbackAvailable()) {
            it.getContentIfNotHandled {
                // Only a true value skips the rating dialog; false or null shows it, and each of
                // its four callbacks leads to rating, feedback input, opening a new auction or
                // sending feedback.
                if (it == true) {
                    openNewAuction()
                } else {
                    DialogHelper.INSTANCE.showRatingDialog(this,
                        LayoutInflater.from(this).inflate(R.layout.bottom_sheet_rate_application, rootView, false),
                        {
                            // Both fragments use the same literal tag.
                            RateFragment.newInstance().show(supportFragmentManager, "javaClass")
                        },
                        {
                            FeedbackFragment.newInstance().show(supportFragmentManager, "javaClass")
                        },
                        {
                            openNewAuction()
                        },
                        {
                            viewModel.sendFeedback()
                        }
                    )
                }
            }
        }

        observe(sharedRateViewModel.getResultEvent()) {
            it.getContentIfNotHandled {
                openNewAuction()
            }
        }

        // Called last, once every observer above is registered.
        viewModel.loadSkins()
    }

    private fun setupSkinPager(
        context: Context,
        pageIndicatorView: ScrollingPagerIndicator,
        viewPager: ViewPager,
        skins: List<Skin>?,
        onRemoveClick: (Skin) -> Unit,
        onSkinClick: (Skin) -> Unit
    ) {
        // A null or empty list returns early and leaves the previous pager content in place.
        if (skins == null || skins.isEmpty()) return
        // Assumes any adapter already on the pager is a SkinPagerAdapter, since this method is the
        // only place that sets one here.
        val oldSkins = if (viewPager.adapter != null) {
            (viewPager.adapter as SkinPagerAdapter).skins
        } else {
            mutableListOf()
        }
        // Lists are compared by equality, so an equal list keeps the current adapter and page
        // position. For example, removing one of three skins gives a different list, which builds
        // a new adapter and re-attaches the indicator.
        if (oldSkins != skins) {
            viewPager.adapter = SkinPagerAdapter(context, skins, onRemoveClick, onSkinClick, {})
            // Keeps one page on each side of the current one in memory.
            viewPager.offscreenPageLimit = 1
            pageIndicatorView.attachToPager(viewPager)
        }
    }

    companion object {

        /**
         * Stores the steam id under the same extra key that onCreate reads.
         */
        fun createIntent(context: Context, steamId: String): Intent {
            return Intent(context, CreateAuctionActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            }
        }

    }

    // Shows or hides a progress overlay (base.BaseActivity.setProgressVisible), written as the receiver.
    @JvmName("setProgressVisibleOf")
    private fun View.setProgressVisible(visible: Boolean) = setProgressVisible(this, visible)
}
