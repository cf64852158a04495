/*
 * Shows a proposed skin trade with another Steam user and sends it when the user confirms.
 * onCreate reads the partner's steam id and optional room name from the intent, then setupViews
 * wires two three-column grids and two swipe pagers, and observeViewModel binds them to
 * CreateTradeViewModel and three dialog view models. Pressing create either requests the trade at
 * once or first checks the steam id against the room. Failures arriving through tradeEvent go to
 * handleTradeError, which may open a web page and resume the trade in onActivityResult with the
 * trade URL it returns.
 */
package com.evvadex.skinswipe.ui.createTrade.trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.trades.SkinPagerAdapter
import com.evvadex.skinswipe.steamweb.TradeCancelledException
import com.evvadex.skinswipe.steamweb.TradeRejectedException
import com.evvadex.skinswipe.steamweb.TradeStateException
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.ui.activities.web.WebPageType
import com.evvadex.skinswipe.ui.activities.web.WebViewActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeActionViewModel as BuyForCoinsTradeViewModel
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.NotEnoughPriceChatTradeDialog
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeLoadingViewModel as NotEnoughPriceChatTradeViewModel
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.NotEnoughPriceTradeDialog
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeStateViewModel as NotEnoughPriceTradeViewModel
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.PaidActionDialog
import com.evvadex.skinswipe.ui.createTrade.trade.success.SuccessCreateTradeFragment
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.util.PriceCalculator.totalPrice as sumPrice
import com.evvadex.skinswipe.ui.views.ColorMode
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_create_trade.*
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class CreateTradeActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys must match the ones read in onCreate; a null roomName later selects the
         * direct requestTrade path instead of checkSteamId.
         */
        fun newIntent(context: Context, steamId: String, roomName: String?): Intent {
            return Intent(context, CreateTradeActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
                putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
            }
        }
    }

    /**
     * Must be set before any lazy view model below is first read, because each lazy block passes
     * it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Created on first access, which happens in setupViews after setContentView; scoped to this
     * activity's ViewModelStore, so it outlives configuration changes.
     */
    private val viewModel: CreateTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateTradeViewModel::class.java)
    }

    /**
     * Requested with this activity as owner, so any component that asks this activity's provider
     * for the same class receives this same instance.
     */
    private val notEnoughPriceTradeViewModel: NotEnoughPriceTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotEnoughPriceTradeViewModel::class.java)
    }

    private val notEnoughPriceChatTradeViewModel: NotEnoughPriceChatTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotEnoughPriceChatTradeViewModel::class.java)
    }

    private val buyForCoinsTradeViewModel: BuyForCoinsTradeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BuyForCoinsTradeViewModel::class.java)
    }

    /**
     * Two separately injected adapters: the top grid shows the user's skins and the bottom grid
     * shows the partner's, and each gets its own click listener.
     */
    @Inject
    lateinit var topSkinAdapter: TradeSkinAdapter

    @Inject
    lateinit var bottomSkinAdapter: TradeSkinAdapter

    /**
     * Assigned only when the steam_id extra is present; otherwise the first read, on a
     * create-button click or in onActivityResult, throws UninitializedPropertyAccessException.
     */
    lateinit var steamId: String

    /**
     * Null or empty sends the create button through requestTrade; any other value goes through
     * checkSteamId.
     */
    private var roomName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_create_trade)

        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let {
            steamId = it
        }

        roomName = intent?.getStringExtra("com.evvadex.skinswipe.extras.room_name")

        // setupViews runs first so adapters and click listeners exist before observeViewModel
        // starts delivering LiveData values.
        setupViews()
        observeViewModel()
    }

    private fun setupSkinPager(context: Context, indicator: ScrollingPagerIndicator, pager: ViewPager, list: List<Skin>?, listener: (Skin) -> Unit) {
        // A null or empty list leaves the pager untouched, so it keeps showing whatever skins it
        // already had.
        if (list.isNullOrEmpty()) return

        // The cast holds because setupSkinPager is the only place that sets an adapter on these
        // pagers; with no adapter yet, the current list is empty.
        val currentSkins: List<Skin> = if (pager.adapter != null) {
            (pager.adapter as SkinPagerAdapter).skins
        } else {
            arrayListOf()
        }

        // Lists are compared element by element, so re-emitting equal skins keeps the adapter and
        // page position. Example: the first call with [a, b] compares [] against [a, b] and builds
        // an adapter, and a second call with [a, b] is skipped.
        if (currentSkins != list) {
            // The same listener is passed for both callbacks, so either gesture opens the skin
            // dialog through selectSkin.
            pager.adapter = SkinPagerAdapter(context, list, listener, listener, ColorMode.DEFAULT)
            pager.offscreenPageLimit = 1
            // Reattached on every new adapter so the indicator's dot count follows the new page
            // count.
            indicator.attachToPager(pager)
        }
    }

    fun setupViews() {
        recyclerViewTradeTop.layoutManager = GridLayoutManager(this, 3)
        topSkinAdapter.setItemClickListener { skin -> viewModel.selectSkin(skin) }
        recyclerViewTradeTop.adapter = topSkinAdapter

        recyclerViewTradeBottom.layoutManager = GridLayoutManager(this, 3)
        bottomSkinAdapter.setItemClickListener { skin -> viewModel.selectSkin(skin) }
        recyclerViewTradeBottom.adapter = bottomSkinAdapter

        // Back is routed through the view model; the loginRequired observer below performs the
        // actual onBackPressed.
        buttonBack.setOnClickListener { viewModel.resetLoginRequired() }
        // Only asks the view model to toggle; the skinListExpanded observer swaps grids and
        // pagers.
        buttonMode.setOnClickListener { viewModel.toggleSkinList() }
        buttonCreateTrade.clickWithDebounce {
            if (roomName.isNullOrEmpty()) {
                // The URL is formatted with the signed-in user's own steamId; if getProfile
                // returns null, null is passed as the format argument.
                val tradeUrl = getString(R.string.offer_create_trade_url, viewModel.getProfile()?.steamId)
                viewModel.requestTrade(webView, steamId, tradeUrl)
            } else {
                // Same URL as the direct path, with the room name passed first so the view model
                // can check it before trading.
                viewModel.checkSteamId(roomName, webView, steamId, getString(R.string.offer_create_trade_url, viewModel.getProfile()?.steamId))
            }
        }
    }

    fun observeViewModel() {
        observe(viewModel.intersection) { intersection ->
            textViewTradeName.text = intersection.personaname
            // The plural form falls back to the count 0 when allSkinsCount is null.
            textViewTradeDescription.text = resources?.getQuantityString(R.plurals.news_trade_created, intersection.allSkinsCount
                    ?: 0, intersection.allSkinsCount)
            imageViewTradeAvatar.loadImage(intersection.avatar)
        }

        // Partner skins fill the bottom pager and grid under the give label, with their count and
        // summed price.
        observe(viewModel.partnerSkins) { givenSkins ->
            textViewTradeGiveSkins.text = getString(R.string.offer_trade_give_skins, resources?.getQuantityString(R.plurals.news_trade_created, givenSkins.size, givenSkins.size), sumPrice(givenSkins))
            // toMutableList makes a new list, but setupSkinPager compares contents, so an
            // unchanged list still skips the rebuild.
            setupSkinPager(this, pageIndicatorViewTradeBottom, viewPagerTradeSkinsBottom, givenSkins.toMutableList()) { skin: Skin -> viewModel.selectSkin(skin) }
            bottomSkinAdapter.addSkins(givenSkins)
        }

        // Mirrors the partner observer for the user's own skins in the top pager and grid.
        observe(viewModel.userSkins) { takenSkins ->
            textViewTradeTakeSkins.text = getString(R.string.offer_trade_take_skins, resources?.getQuantityString(R.plurals.news_trade_created, takenSkins.size, takenSkins.size), sumPrice(takenSkins))
            setupSkinPager(this, pageIndicatorViewTradeTop, viewPagerTradeSkinsTop, takenSkins.toMutableList()) { skin: Skin -> viewModel.selectSkin(skin) }
            topSkinAdapter.addSkins(takenSkins)
        }

        // true shows both grids and hides the pagers and indicators; false or null does the
        // reverse. Each event is applied once.
        observe(viewModel.skinListExpanded) { event ->
            event.handleIfNotConsumed { expanded ->
                recyclerViewTradeTop.visibility = if (expanded == true) View.VISIBLE else View.GONE
                recyclerViewTradeBottom.visibility = if (expanded == true) View.VISIBLE else View.GONE
                pageIndicatorViewTradeTop.visibility = if (expanded == true) View.GONE else View.VISIBLE
                pageIndicatorViewTradeBottom.visibility = if (expanded == true) View.GONE else View.VISIBLE
                layoutTradeSkinsBottom.visibility = if (expanded == true) View.GONE else View.VISIBLE
                layoutTradeSkinsTop.visibility = if (expanded == true) View.GONE else View.VISIBLE
                imageViewMode.setImageDrawable(ContextCompat.getDrawable(this, if (expanded == true) R.drawable.ic_grid else R.drawable.ic_swipe))
            }
        }

        observe(viewModel.loginRequired) { event ->
            event.handleIfNotConsumed { onBackPressed() }
        }

        observe(viewModel.selectedSkin) { event ->
            event.handleNonNullIfNotConsumed { skin: Skin -> showSkinDialog(skin) }
        }

        // Empty is used as the loading state and shows progress. Success only reloads the balance
        // and leaves progress visible until an errorMessage event hides it. Other Resource types
        // are ignored.
        observe(viewModel.tradeEvent) { result: Resource<Unit> ->
            when (result) {
                is Resource.Success -> viewModel.loadBalance()
                is Resource.Empty -> setProgressVisible(layoutProgress, true)
                is Resource.Error -> {
                    setProgressVisible(layoutProgress, false)
                    handleTradeError(result.throwable)
                }
                else -> {}
            }
        }

        // Despite the field name, this shows SuccessCreateTradeFragment with the partner's name
        // (empty if intersection is unset) and the event value, then hides progress.
        observe(viewModel.errorMessage) { event ->
            event.handleIfNotConsumed {
                val personaname = viewModel.intersection.value?.personaname ?: ""
                SuccessCreateTradeFragment.newInstance(personaname, it).show(supportFragmentManager, "javaClass")
                setProgressVisible(layoutProgress, false)
            }
        }

        observe(viewModel.userSideWarning) { event ->
            event.handleIfNotConsumed {
                NotEnoughPriceTradeDialog.newInstance(viewModel.intersection.value?.personaname
                        ?: "").show(supportFragmentManager, "javaClass")
            }
        }

        observe(viewModel.minimumSkinsWarning) { event ->
            event.handleIfNotConsumed {
                NotEnoughPriceChatTradeDialog.newInstance().show(supportFragmentManager, "javaClass")
            }
        }

        // With enough coins, the user confirms an amount and the trade is created through the web
        // view. Otherwise the dialog only opens AddCoinsActivity, and nothing here resumes the
        // trade afterwards.
        observe(viewModel.coinsCheck) { event ->
            event.handleNonNullIfNotConsumed { buyWrapper ->
                if (buyWrapper.isEnough) {
                    DialogHelper.INSTANCE.showMessageDialog(this,
                            getString(R.string.offer_trade_is_enough_coins, buyWrapper.coins),
                            getString(R.string.common_okay),
                            getString(R.string.common_cancel),
                            {
                                // Rebuilt inside the callback, so the URL uses the profile as it
                                // is when OK is tapped.
                                val tradeUrl = getString(R.string.offer_create_trade_url, viewModel.getProfile()?.steamId)
                                viewModel.createTradeWithWebView(webView, steamId, tradeUrl)
                            }, {}
                    )
                } else {
                    DialogHelper.INSTANCE.showConfirmDialog(this,
                            R.string.offer_trade_not_enough_coins,
                            R.string.offer_trade_buy_coins,
                            R.string.common_cancel,
                            {
                                startActivity(AddCoinsActivity.createIntent(this))
                            }, {}
                    )
                }
            }
        }

        observe(viewModel.partnerWarning) { event ->
            event.handleIfNotConsumed {
                PaidActionDialog.newInstance(getString(R.string.paid_action_create_trade_coins_title), getString(R.string.paid_action_create_trade_coins_text)).show(supportFragmentManager, "javaClass")
            }
        }

        // Cancelling from this dialog closes the whole trade screen, not just the dialog.
        observe(notEnoughPriceTradeViewModel.cancelResult) { event ->
            event.handleIfNotConsumed { finish() }
        }

        // Accepting leads to the premium screen; this activity stays on the back stack.
        observe(notEnoughPriceTradeViewModel.acceptResult) { event ->
            event.handleIfNotConsumed { startActivity(NewPremiumActivity.createIntent(this)) }
        }

        // Like the other handlers here, this one is gated by handleIfNotConsumed. Each event
        // calls checkCoins(15) once.
        observe(notEnoughPriceTradeViewModel.loading) { event ->
            event.handleIfNotConsumed { viewModel.checkCoins(15) }
        }

        observe(notEnoughPriceChatTradeViewModel.loadingResult) { event ->
            event.handleIfNotConsumed { startActivity(NewPremiumActivity.createIntent(this)) }
        }

        observe(buyForCoinsTradeViewModel.acceptResult) { event ->
            // Gated by handleIfNotConsumed. Each event calls checkCoins(10) once.
            event.handleIfNotConsumed { viewModel.checkCoins(10) }
        }

        // Cancel here opens premium instead of closing, unlike the cancel handler above.
        observe(buyForCoinsTradeViewModel.cancelResult) { event ->
            event.handleIfNotConsumed { startActivity(NewPremiumActivity.createIntent(this)) }
        }

        // Called last so every observer above is registered before the view model starts loading
        // data.
        viewModel.subscribeData()
    }

    private fun handleTradeError(e: Throwable) {
        // TradeStateException gets its own login message. Every other error maps to a string
        // resource, except a rejection, which opens a web page instead of showing any message.
        when (e) {
            is TradeStateException -> Dialogs.showMessage(this, getString(R.string.offer_trade_steam_login))
            else -> {
                val messageId: Int = when (e) {
                    is TradeCancelledException -> R.string.error_create_trade_token
                    is TradeRejectedException -> {
                        // Request code 8: the web page returns the trade URL
                        startActivityForResult(WebViewActivity.createIntent(this, WebPageType.TRADE), 8)
                        // Returns before the shared showMessage call below, so a rejection shows
                        // no dialog; the flow continues in onActivityResult.
                        return
                    }
                    is TradeException -> R.string.error_balance_update
                    else -> R.string.error_create_trade
                }
                // A single message dialog covers all mapped error cases.
                Dialogs.showMessage(this, getString(messageId))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 8 is handled here; other codes and cancelled
        // results go to the superclass.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            // A result without a tradeUrl extra is dropped silently, and super is not called for
            // it.
            val tradeUrl = data?.getStringExtra("tradeUrl") ?: return
            // Unlike the button paths, this calls createTrade without the web view, using the URL
            // returned by the page.
            viewModel.createTrade(steamId, tradeUrl)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
