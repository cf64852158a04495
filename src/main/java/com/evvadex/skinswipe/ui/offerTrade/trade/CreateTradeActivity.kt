/*
 * Builds a trade with another user, showing the skins the user gives and the skins the user takes
 * either as two three-column grids or as two swipeable pagers, depending on the view model's grid
 * mode. onCreate reads the steam id and optional room name from the intent, wires the views, then
 * registers observers and only then calls loadData. The create button either starts a web trade
 * with a URL built from the profile's steamId or passes the room name to the view model. Results
 * and events from the main view model and three failure view models drive the progress overlay,
 * dialogs, navigation and errors. A trade-link page opened for a result sends a new trade URL back
 * through onActivityResult.
 */
package com.evvadex.skinswipe.ui.offerTrade.trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.adapters.BottomSheetSkinAdapter
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.data.remote.exceptions.SteamLinkException
import com.evvadex.skinswipe.data.remote.exceptions.TradeWebException
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.util.ImageUtils
import com.evvadex.skinswipe.util.SkinUtils
import com.evvadex.skinswipe.ui.activities.web.WebPageType
import com.evvadex.skinswipe.ui.activities.web.WebViewActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinActivityNew
import com.evvadex.skinswipe.ui.offerTrade.trade.failureCreateTrade.BuyForCoinsTradeViewModel
import com.evvadex.skinswipe.ui.offerTrade.trade.failureCreateTrade.NotEnoughPriceChatTradeViewModel
import com.evvadex.skinswipe.ui.offerTrade.trade.failureCreateTrade.NotEnoughPriceTradeViewModel
import com.evvadex.skinswipe.ui.offerTrade.trade.failureCreateTrade.PaidActionDialog
import com.evvadex.skinswipe.ui.offerTrade.trade.failureCreateTrade.TradePartnerDialog
import com.evvadex.skinswipe.ui.offerTrade.trade.failureCreateTrade.UpdateBalanceDialog
import com.evvadex.skinswipe.ui.offerTrade.trade.tradeUrl.TradeUrlDialog
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.base.Resource
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_create_trade.*
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class CreateTradeActivity : BaseActivity() {

    /**
     * The one factory that all four lazy view model lookups below are built with.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * The top grid shows taken skins (see the takenSkins observer); clicks go to the same
     * onSkinClick as the bottom grid.
     */
    @Inject
    lateinit var topSkinAdapter: BottomSheetSkinAdapter

    /**
     * The bottom grid shows given skins.
     */
    @Inject
    lateinit var bottomSkinAdapter: BottomSheetSkinAdapter

    /**
     * Assigned in onCreate only when the extra exists; it is read when a trade is created and when
     * a trade URL returns.
     */
    lateinit var steamId: String

    /**
     * Lazy so the injected factory is set before first use; ViewModelProvider scoped to this
     * activity returns the same instance on later calls.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateTradeViewModel::class.java)
    }

    /**
     * Only the events of this and the next two view models are observed here.
     */
    private val notEnoughPriceTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotEnoughPriceTradeViewModel::class.java)
    }

    private val notEnoughPriceChatTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotEnoughPriceChatTradeViewModel::class.java)
    }

    private val buyForCoinsTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BuyForCoinsTradeViewModel::class.java)
    }

    /**
     * Null or empty selects the web trade path in the create button handler.
     */
    private var roomName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_create_trade)

        // If an extra is absent, the let block is skipped and the field keeps its prior value.
        intent?.getStringExtra(STEAM_ID)?.let { steamId = it }
        intent?.getStringExtra(ROOM_NAME)?.let { roomName = it }

        // Views get adapters and listeners before observers start pushing data into them.
        setupViews()
        observeViewModel()
    }

    fun setupViews() {
        recyclerViewTradeTop.layoutManager = GridLayoutManager(this, 3)
        topSkinAdapter.setOnSkinClick { viewModel.onSkinClick(it) }
        recyclerViewTradeTop.adapter = topSkinAdapter

        recyclerViewTradeBottom.layoutManager = GridLayoutManager(this, 3)
        bottomSkinAdapter.setOnSkinClick { viewModel.onSkinClick(it) }
        recyclerViewTradeBottom.adapter = bottomSkinAdapter

        buttonBack.setOnClickListener { viewModel.onBackClick() }
        buttonMode.setOnClickListener { viewModel.onModeClick() }
        buttonCreateTrade.setOnClickListener {
            // Copying to a local val allows the smart cast to String after isNullOrEmpty, which a
            // mutable property does not allow.
            val roomName = roomName
            if (roomName.isNullOrEmpty()) {
                val tradeUrl = getString(R.string.offer_create_trade_url, viewModel.getProfile()?.steamId)
                // Passes the layout's webView together with the partner's steamId and the user's
                // own trade URL.
                viewModel.createTrade(webView, steamId, tradeUrl)
            } else {
                viewModel.onCreateTradeClick(roomName)
            }
        }
    }

    /**
     * Builds or keeps the pager adapter for one side of the trade.
     */
    private fun setupSkinPager(
        context: Context,
        indicator: ScrollingPagerIndicator,
        pager: ViewPager,
        list: List<Skin>?,
        listener: (Skin) -> Unit
    ) {
        // On null or empty input the pager keeps its previous adapter; the grid is updated by the
        // caller anyway.
        list ?: return

        if (list.isEmpty()) {
            return
        }

        // Assumes any adapter already on the pager is a SkinPagerAdapter.
        val oldList = if (pager.adapter != null) {
            val adapter = pager.adapter as SkinPagerAdapter
            adapter.skins
        } else {
            arrayListOf()
        }

        // List equality compares elements in order, so the same skins in the same order keep the
        // current adapter and page, while a reorder rebuilds it.
        if (oldList != list) {
            pager.adapter = SkinPagerAdapter(context, list, listener)
            pager.offscreenPageLimit = 1
            // Reattached because the indicator must follow the new adapter.
            indicator.attachToPager(pager)
        }
    }

    fun observeViewModel() {
        observe(viewModel.intersection) { intersection ->
            textViewTradeName.text = intersection.personaname

            // The quantity falls back to 0 when the count is null, while the raw count is still
            // passed as the format argument.
            textViewTradeDescription.text =
                resources?.getQuantityString(
                    R.plurals.news_trade_created,
                    intersection.allSkinsCount ?: 0,
                    intersection.allSkinsCount
                )

            ImageUtils.loadImage(imageViewTradeAvatar, intersection.avatar)
        }

        // Given skins feed the bottom pager and grid; the label joins a plural count phrase and
        // the skin names.
        observe(viewModel.givenSkins) { skins ->
            textViewTradeGiveSkins.text = getString(
                R.string.offer_trade_give_skins,
                resources?.getQuantityString(
                    R.plurals.news_trade_created,
                    skins.size,
                    skins.size
                ),
                SkinUtils.joinNames(skins)
            )

            // toList gives a List that can be compared with the pager's current skins.
            setupSkinPager(
                this,
                pageIndicatorViewTradeBottom,
                viewPagerTradeSkinsBottom,
                skins.toList()
            ) {
                viewModel.onSkinClick(it)
            }

            // Runs even when setupSkinPager returned early, so the grid always reflects the latest
            // list.
            bottomSkinAdapter.setSkins(skins)
        }

        observe(viewModel.takenSkins) { skins ->
            textViewTradeTakeSkins.text = getString(
                R.string.offer_trade_take_skins,
                resources?.getQuantityString(
                    R.plurals.news_trade_created,
                    skins.size,
                    skins.size
                ),
                SkinUtils.joinNames(skins)
            )

            setupSkinPager(
                this,
                pageIndicatorViewTradeTop,
                viewPagerTradeSkinsTop,
                skins.toList()
            ) {
                viewModel.onSkinClick(it)
            }

            topSkinAdapter.setSkins(skins)
        }

        // Grid mode shows both recycler views and hides the pager indicators and pager layouts;
        // otherwise the reverse. The icon follows the mode.
        observe(viewModel.gridMode) { event ->
            event.handleIfNotHandled { isGridMode ->
                recyclerViewTradeTop.isVisible = isGridMode
                recyclerViewTradeBottom.isVisible = isGridMode

                pageIndicatorViewTradeTop.isVisible = !isGridMode
                pageIndicatorViewTradeBottom.isVisible = !isGridMode

                layoutTradeSkinsBottom.isVisible = !isGridMode
                layoutTradeSkinsTop.isVisible = !isGridMode

                imageViewMode.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (isGridMode) R.drawable.ic_grid else R.drawable.ic_swipe
                    )
                )
            }
        }

        observe(viewModel.backEvent) { event ->
            event.handleIfNotHandled { onBackPressed() }
        }

        observe(viewModel.skinInfoEvent) { event ->
            event.handle { AppUtils.showSkinInfo(this, it) }
        }

        // Both Success and Error hide the progress overlay; Success then reports to the view
        // model, Error goes to showError.
        observe(viewModel.result) { result ->
            when (result) {
                is Resource.Success -> {
                    layoutProgress.isVisible = false
                    viewModel.onTradeCreated()
                }

                is Resource.Loading -> layoutProgress.isVisible = true

                is Resource.Error -> {
                    layoutProgress.isVisible = false
                    showError(result.throwable)
                }
            }
        }

        // Dialogs are shown with the fixed tag "javaClass"
        observe(viewModel.tradeUrlEvent) { event ->
            event.handleIfNotHandled { url ->
                val personaname = viewModel.intersection.value?.personaname ?: ""
                // Uses an empty name if intersection has no value yet.
                TradeUrlDialog.newInstance(personaname, url)
                    .show(supportFragmentManager, "javaClass")
            }
        }

        observe(viewModel.partnerEvent) { event ->
            event.handleIfNotHandled {
                val personaname = viewModel.intersection.value?.personaname ?: ""
                TradePartnerDialog.newInstance(personaname)
                    .show(supportFragmentManager, "javaClass")
            }
        }

        observe(viewModel.updateBalanceEvent) { event ->
            event.handleIfNotHandled {
                UpdateBalanceDialog.newInstance().show(supportFragmentManager, "javaClass")
            }
        }

        // With enough coins, a confirm dialog shows the coin amount, and Okay creates the trade
        // for coins with a trade URL built like the create button's. Otherwise the dialog offers
        // to open the coin purchase screen.
        observe(viewModel.buyForCoinsEvent) { event ->
            event.handle { buy ->
                if (buy.isEnough) {
                    DialogHelper.showDialog(
                        this,
                        getString(R.string.offer_trade_is_enough_coins, buy.coins),
                        getString(R.string.common_okay),
                        getString(R.string.common_cancel),
                        {
                            val tradeUrl =
                                getString(R.string.offer_create_trade_url, viewModel.getProfile()?.steamId)
                            viewModel.createTradeForCoins(webView, steamId, tradeUrl)
                        }
                    )
                } else {
                    DialogHelper.showDialog(
                        this, R.string.offer_trade_not_enough_coins, R.string.offer_trade_buy_coins,
                        R.string.common_cancel,
                        { startActivity(AddCoinActivityNew.createIntent(this)) }
                    )
                }
            }
        }

        observe(viewModel.paidActionEvent) { event ->
            event.handleIfNotHandled {
                val title = getString(R.string.paid_action_create_trade_coins_title)
                val text = getString(R.string.paid_action_create_trade_coins_text)

                PaidActionDialog
                    .newInstance(title, text)
                    .show(supportFragmentManager, "javaClass")
            }
        }

        observe(notEnoughPriceTradeViewModel.closeEvent) { event ->
            event.handleIfNotHandled { finish() }
        }

        observe(notEnoughPriceTradeViewModel.premiumEvent) { event ->
            event.handleIfNotHandled { startActivity(NewPremiumActivity.createIntent(this)) }
        }

        // Request code for the not enough coins trade action
        observe(notEnoughPriceTradeViewModel.coinsEvent) {
            // This observer gets the emitted value without unwrapping it through handle and sends
            // a fixed code on every emission.
            viewModel.onRequestAction(15)
        }

        observe(notEnoughPriceChatTradeViewModel.premiumEvent) { event ->
            event.handleIfNotHandled { startActivity(NewPremiumActivity.createIntent(this)) }
        }

        // Request code for the balance update action
        observe(buyForCoinsTradeViewModel.updateErrorEvent) {
            // Same pattern as the coins observer above, with a different code.
            viewModel.onRequestAction(10)
        }

        observe(buyForCoinsTradeViewModel.premiumEvent) { event ->
            event.handleIfNotHandled { startActivity(NewPremiumActivity.createIntent(this)) }
        }

        // Called last so every observer above is registered before data loads.
        viewModel.loadData()
    }

    /**
     * Picks the reaction by exception type: a steam link error message, the trade web page opened
     * for a result, or a toast.
     */
    private fun showError(e: Throwable) {
        when (e) {
            is SteamLinkException -> AppUtils.showSteamLinkError(this)
            is TradeWebException -> startActivityForResult(
                WebViewActivity.createIntent(this, WebPageType.TRADE), 8
            )

            else -> {
                // For example, a BalanceUpdateException gives the balance update message, and any
                // other exception gives the generic create trade message.
                val message =
                    if (e is BalanceUpdateException) R.string.error_balance_update else R.string.error_create_trade
                AppUtils.showToast(this, getString(message))
            }
        }
    }

    /**
     * Handles only a successful result with code 8.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 8 is the request code of the trade link web page
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A result without a tradeUrl extra, or with a null value, is ignored.
                if (it.hasExtra("tradeUrl")) {
                    data.getStringExtra("tradeUrl")
                        ?.let { tradeUrl -> viewModel.onTradeUrlReceived(steamId, tradeUrl) }
                }
            }
        } else {
            // Every other request code or result code goes to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        private const val STEAM_ID = "com.evvadex.skinswipe.extras.steam_id"
        private const val ROOM_NAME = "com.evvadex.skinswipe.extras.room_name"

        /**
         * A null roomName is stored as a null extra, so onCreate leaves roomName null and the
         * create button uses the web trade path.
         */
        fun createIntent(context: Context, steamId: String, roomName: String?): Intent =
            Intent(context, CreateTradeActivity::class.java).apply {
                putExtra(STEAM_ID, steamId)
                putExtra(ROOM_NAME, roomName)
            }
    }
}
