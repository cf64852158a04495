/*
 * Shows the paged list of trades and keeps it in step with TradesViewModel. The view-wiring method
 * attaches the adapter, scroll listener and click handlers, and each of these calls into the view
 * model. The observer method reacts to the view model's state and one-shot events: it updates the
 * adapter, toolbar icons and state flipper, or it starts other screens. Changes of trade type,
 * sort or game filter, pull-to-refresh, retry and the trades_refresh broadcast all lead into
 * releaseResources, which empties the adapter, resets paging and asks for page 0. Each loaded page
 * then arrives through the trades observer and is appended. A broadcast receiver is registered in
 * onCreateView and unregistered in onDestroyView.
 */
package com.evvadex.skinswipe.trades

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.data.model.TradeSortType
import com.evvadex.skinswipe.data.model.TradeType
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.dialog.EndlessScrollListener
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity
import com.evvadex.skinswipe.base.AdsPaginateWrapper
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity
import com.evvadex.skinswipe.exchange.BaseExchangeFragment
import com.evvadex.skinswipe.filters2.FilterMode
import com.evvadex.skinswipe.filters2.FilterWrapper
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.ui.news.NewsContainerActivity
import com.evvadex.skinswipe.ui.news.notifications.NotificationsFragment
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.trade.LikesCommentsWrapper
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.showError
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_trades.*

class TradesFragment : BaseExchangeFragment() {

    companion object {

        fun createInstance() = TradesFragment()
    }

    // Used only by the lazy viewModel below. releaseResources checks whether it is initialized to
    // tell whether injection has run yet.
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // This single adapter holds all list state: the loaded items and ads, display mode, sort,
    // steam id and price visibility are all pushed into it from the observers. releaseResources
    // empties it before each reload.
    @Inject
    lateinit var tradesAdapter: TradesAdapter

    // Its isBottomNavigationViewDisabled flag decides whether the super-trade button is shown. It
    // also decides whether the top-right toolbar and sheet buttons open notifications instead of
    // news or premium.
    @Inject
    lateinit var abTestManager: RemoteConfigManager

    // Created on first access and scoped to this fragment, so viewModelFactory must be injected
    // before anything reads it; reading an uninitialized lateinit field throws.
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TradesViewModel::class.java) }

    // Lets other parts of the app act on this list through broadcasts. An intent with a null or
    // unlisted action is ignored.
    private val tradesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION" -> {
                    viewModel.refreshPremium()
                }
                "com.evvadex.skinswipe.actions.trade_ban" -> {
                    viewModel.handleTradeBan()
                }
                "com.evvadex.skinswipe.actions.refresh_premium" -> {
                    viewModel.updateUserStatus()
                }
                "com.evvadex.skinswipe.actions.trades_refresh" -> releaseResources()
                "com.evvadex.skinswipe.actions.trade_decline" -> intent.getStringExtra("com.evvadex.skinswipe.extras.trade_id")?.let {
                    // A decline broadcast without a trade id extra does nothing. With one, only
                    // that row is removed and the list is not reloaded.
                    tradesAdapter.removeTrade(it)
                }
            }
        }
    }

    // The page number from the listener goes straight to loadTrades. The trades observer calls
    // finishLoading after each success or error, and releaseResources calls reset before it loads
    // page 0, so the listener's paging stays in step with what the adapter holds.
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore(page: Int) {
            viewModel.loadTrades(page)
        }
    }

    // Wires views rather than observers: the list and its adapter callbacks, the toolbar and
    // filter buttons, refresh and retry, and insets. Returns early when there is no activity,
    // because the display and the layout manager need it.
    override fun setupObservers() {
        val activity = activity ?: return

        with(recyclerViewTrades) {
            layoutManager = LinearLayoutManager(activity)

            val windowManager = activity.windowManager
            val display = windowManager.defaultDisplay
            tradesAdapter.setDisplay(display)
            // Each adapter callback only forwards to the view model. Results come back through
            // observers such as tradeClick, skinEvent, openProfileEvent and likeResult.
            tradesAdapter.setOnItemClick { trade, tradeTransaction -> viewModel.handleTradeClick(trade, tradeTransaction) }
            tradesAdapter.setOnSkinInfoClick { skin -> viewModel.emitSkin(skin) }
            tradesAdapter.setOnUserClick { steamId -> viewModel.openProfile(steamId) }
            tradesAdapter.setOnShowAdClick { viewModel.showAd() }
            tradesAdapter.setOnPremiumClick { viewModel.openPremium() }
            tradesAdapter.setOnLikeClick { id, position, like -> viewModel.likeTrade(id, position, like) }
            adapter = tradesAdapter
            // With no item animator, in-place updates such as updateLike and updateLikesComments
            // redraw rows without change animations.
            itemAnimator = null

            // выставляем декоратор
            val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

            // If this drawable cannot be resolved, the decoration keeps its default divider.
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_trades_decorator)

            if (drawable != null) {
                decorator.setDrawable(drawable)
            }
            addItemDecoration(decorator)
        }

        // This first click target is replaced by the premiumState observer, which reassigns the
        // listener on buttonTopRight for each premium state.
        buttonTopRight.setOnClickListener { viewModel.openNotifications() }

        layoutAvatar.setOnClickListener { viewModel.openProfile() }

        // Uses ?. so no listener is set when layoutTradesType is null.
        layoutTradesType?.setOnClickListener { viewModel.openTradeTypeSheet() }

        // The sort and game toggles only notify the view model. The icon changes and reloads come
        // back through the sortType and filterTypeMutable observers.
        imageViewSort.setOnClickListener { viewModel.toggleSortPrice() }
        imageViewSortProfitable.setOnClickListener { viewModel.toggleSortDifference() }

        imageViewFilterCs.setOnClickListener { viewModel.toggleCsgoFilter() }
        imageViewFilterDota.setOnClickListener { viewModel.toggleDota2Filter() }

        // The grid icon selects LIST and the list icon selects PAGER. The tradesMode observer
        // tints the two icons to match those same values.
        imageViewTradesGrid.setOnClickListener { viewModel.setTradesMode(TradeLayoutMode.LIST) }
        imageViewTradesList.setOnClickListener { viewModel.setTradesMode(TradeLayoutMode.PAGER) }

        textViewPremiumFilters.setOnClickListener { viewModel.openPremiumFilters() }

        with(recyclerViewTrades) {
            // Must run after the layout manager is assigned above; a null layoutManager would make
            // this cast throw.
            scrollListener.setLayoutManager(layoutManager as LinearLayoutManager)
            addOnScrollListener(scrollListener)
        }

        // Pull-to-refresh and retry both do a full reload from page 0. The spinner is cleared by
        // hideRefreshIndicator when a success or error arrives.
        swipeRefreshLayoutTrades.setOnRefreshListener { releaseResources() }

        stateViewFlipperTrades.setRetryMethod { releaseResources() }

        // Shown only when the remote flag is on. The same flag switches the top-right button to
        // notifications.
        buttonCreateSuperTrade.visibility = if (abTestManager.isBottomNavigationViewDisabled()) View.VISIBLE else View.GONE

        // A click logs the analytics event and calls requestRefresh. SuperTradeTakeItemsActivity
        // is started by the refreshSignal observer.
        buttonCreateSuperTrade.setOnClickListener {
            Analytics.trackMixpanelEvent(AnalyticsEvent.OLD_ADD_SUPERTRADE)
            viewModel.requestRefresh()
        }

        /**
         * отступ тулбара от верхней границы экрана по системным инсетам
         */
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout) { _, insets ->
            val params = collapsingToolbarLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The top system inset becomes the top margin of the collapsing toolbar. Consuming the
            // insets afterwards stops views below appBarLayout from applying the same amount
            // again.
            params.topMargin = insets.systemWindowInsetTop
            insets.consumeSystemWindowInsets()
        }

    }

    // Holds every observer: list pages, counters, premium and user state, mode, sort and filter
    // changes, and one-shot navigation events. The tradeType, sortType, game filter and
    // clearSignal observers end in releaseResources, so each of those changes refetches from page
    // 0.
    override fun setupViews() {
        observe(viewModel.trades) {
            when (it) {
                is Resource.Success -> {
                    //скрываем кружок обновления, если он есть
                    hideRefreshIndicator()

                    // The flipper switches to data before the first page is appended. Later pages
                    // arrive with items already present and leave it alone.
                    if (tradesAdapter.isEmpty()) {
                        stateViewFlipperTrades.showData()
                    }

                    // Each page is appended, not swapped in, which is why releaseResources clears
                    // the adapter before loading page 0.
                    val list = it.data.map { sale -> AdsPaginateWrapper(sale) }

                    // Ads are mixed in only when premium is known to be false. A null premium
                    // state, for example before it loads, takes the else branch and adds items
                    // without ads.
                    if (viewModel.premiumState.value == false) {
                        tradesAdapter.addItemsWithAds(list)
                    } else {
                        tradesAdapter.addItems(list)
                    }
                    // Lets the scroll listener request the next page again.
                    scrollListener.finishLoading()
                }
                is Resource.Empty -> {
                    // Empty shows the loading state only when nothing is on screen. With items
                    // already listed it changes nothing.
                    if (tradesAdapter.isEmpty()) {
                        stateViewFlipperTrades.showLoading()
                    }
                }
                is Resource.Error -> {
                    hideRefreshIndicator()
                    // The full error state replaces the list only when the list is empty;
                    // otherwise the loaded items stay and only showError runs. finishLoading
                    // follows, so scrolling can ask for the page again.
                    if (tradesAdapter.isEmpty()) {
                        stateViewFlipperTrades.setStateError(it.throwable)
                    }
                    context?.showError()
                    scrollListener.finishLoading()
                }
                else -> {}
            }
        }

        // The count always updates the main activity's badge, but the dot on this screen shows
        // only for the inbox type with a count above 0. For example, count 3 on MY_TRADES sets the
        // badge and hides the dot.
        observe(viewModel.newCount) { event ->
            event.handle { count ->
                val activity = activity
                if (activity is MainActivity) {
                    activity.setTradesBadgeCount(count)
                }
                if (viewModel.tradeType.value == TradeType.PARTNER_TRADES) {
                    viewNewCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                } else {
                    viewNewCount.visibility = View.GONE
                }
            }
        }

        observe(viewModel.rewardResult) {
            if (it is Resource.Success) {
                // On a successful reward result, the coins value it carries is passed to the
                // adapter's setItemWidth.
                tradesAdapter.setItemWidth(it.data.coins)
            }
        }

        observe(viewModel.skinEvent) { event ->
            event.handle { skin ->
                activity?.showSkinDialog(skin)
            }
        }

        observe(viewModel.tradeClick) { event ->
            event.handle { wrapper ->
                activity?.let {
                    // Request code 1 ties this launch to the branch in onActivityResult that
                    // either patches likes and comments or reloads the list.
                    startActivityForResult(TradeActivity.createIntent(it, wrapper.tradeId), 1)
                }
            }
        }

        observe(viewModel.openProfileEvent) { event ->
            event.handle { steamId ->
                activity?.let {
                    startActivity(ProfileInfoActivity.createIntent(it, steamId))
                }
            }
        }

        observe(viewModel.showAdEvent) { event ->
            event.consume {
                context?.let {
                    startActivity(AdLoadingActivity.createIntent(it))
                }
            }
        }

        observe(viewModel.openPremiumEvent) { event ->
            event.consume {
                context?.let {
                    startActivity(NewPremiumActivity.createIntent(it))
                }
            }
        }

        // A null user leaves the avatar and the adapter's steam id unchanged. A user without a
        // steam id still gets the avatar loaded.
        observe(viewModel.user) { user ->
            if (user != null) {
                imageViewAvatar.loadImage(user.avatarmedium)
                user.steamId?.let {
                    tradesAdapter.setSteamId(it)
                }
            }
        }

        // Runs on each premium change: it toggles the premium badge and price display, then picks
        // the top-right icon and action. The remote flag takes precedence over premium: with the
        // flag on, the button opens notifications; otherwise premium users get news and all others
        // get the premium screen.
        observe(viewModel.premiumState) { isPremium ->
            viewPremium.visibility = if (isPremium == true) View.VISIBLE else View.GONE
            tradesAdapter.setShowPrices(isPremium == true)

            // The badge and price state are set before this return, so they update even when the
            // fragment has no context.
            val context = context ?: return@observe
            if (abTestManager.isBottomNavigationViewDisabled()) {
                imageViewTopRight.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_notification)
                )
                // Only the notification icon gets a small left padding. The news and premium
                // branches set it back to 0, so switching states leaves no stale inset.
                imageViewTopRight.setPadding(
                    resources.getDimensionPixelSize(R.dimen.small_padding),
                    imageViewTopRight.paddingTop,
                    imageViewTopRight.paddingRight,
                    imageViewTopRight.paddingBottom
                )
                buttonTopRight.setOnClickListener {
                    viewModel.openNotifications()
                }
            } else if (isPremium == true) {
                imageViewTopRight.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_news_dark_blue)
                )
                imageViewTopRight.setPadding(
                    0,
                    imageViewTopRight.paddingTop,
                    imageViewTopRight.paddingRight,
                    imageViewTopRight.paddingBottom
                )
                // This is the only branch that sends an analytics event before acting.
                buttonTopRight.setOnClickListener {
                    Analytics.trackMixpanelEvent(AnalyticsEvent.NEWS_EXCHANGE)
                    viewModel.openNews()
                }
            } else {
                imageViewTopRight.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_premium_dark_blue)
                )
                imageViewTopRight.setPadding(
                    0,
                    imageViewTopRight.paddingTop,
                    imageViewTopRight.paddingRight,
                    imageViewTopRight.paddingBottom
                )
                buttonTopRight.setOnClickListener {
                    viewModel.openPremium()
                }
            }
        }

        observe(viewModel.openNotificationsEvent) { event ->
            event.consume {
                // Shown on the fragment manager that holds this fragment. requireFragmentManager
                // throws if the fragment is not attached.
                NotificationsFragment.newInstance().show(requireFragmentManager(), "javaClass")
            }
        }

        observe(viewModel.openTradeTypeSheetEvent) { event ->
            event.consume {
                showTradeTypeSheet()
            }
        }

        // Switching the trade type first reloads from page 0, then retitles the toolbar. Only the
        // inbox shows the new-count dot. It reads the last count kept in newCount, or 0 if none
        // has arrived, so the dot is right without waiting for a new count event.
        observe(viewModel.tradeType) { tradeType ->
            releaseResources()
            when (tradeType) {
                TradeType.ALL_TRADES -> {
                    textViewTitle.text = getString(R.string.trades_title_all)
                    viewNewCount.visibility = View.GONE
                }
                TradeType.MY_TRADES -> {
                    textViewTitle.text = getString(R.string.trades_title_my)
                    viewNewCount.visibility = View.GONE
                }
                TradeType.PARTNER_TRADES -> {
                    textViewTitle.text = getString(R.string.trades_title_inbox)
                    val count = viewModel.newCount.value?.content ?: 0
                    viewNewCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            }
        }

        observe(viewModel.likeResult) {
            if (it is Resource.Success) {
                // The row to update is chosen by the position carried in the result, not by a
                // lookup on the trade id.
                tradesAdapter.updateLike(it.data.position, it.data.like)
            } else if (it is Resource.Error) {
                context?.showError()
            }
        }

        // The adapter mode is set even without a context; only the icon tinting needs one. The
        // icon for the selected mode is tinted colorMainBlue and the other colorTradeGray.
        observe(viewModel.tradesMode) { tradesMode ->
            tradesAdapter.setMode(tradesMode)
            val context = context ?: return@observe
            imageViewTradesGrid.setColorFilter(
                if (tradesMode == TradeLayoutMode.LIST) ContextCompat.getColor(context, R.color.colorMainBlue)
                else ContextCompat.getColor(context, R.color.colorTradeGray)
            )
            imageViewTradesList.setColorFilter(
                if (tradesMode == TradeLayoutMode.PAGER) ContextCompat.getColor(context, R.color.colorMainBlue)
                else ContextCompat.getColor(context, R.color.colorTradeGray)
            )
        }

        // Maps the view model's sort to icons and to the adapter sort. DEFAULT and PRICE both keep
        // TradeSortMode.DEFAULT and differ only in the price arrow, increase or decrease.
        // DIFFERENCE lights the profit icon and sorts BY_PROFIT.
        observe(viewModel.sortType) { tradeSortType ->
            context?.let { context ->
                when (tradeSortType) {
                    TradeSortType.DEFAULT -> {
                        imageViewSortProfitable.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_sort_profitable_off)
                        )
                        imageViewSort.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_sort_increase)
                        )
                        tradesAdapter.setSort(TradeSortMode.DEFAULT)
                    }
                    TradeSortType.PRICE -> {
                        imageViewSortProfitable.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_sort_profitable_off)
                        )
                        imageViewSort.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_sort_decrease)
                        )
                        tradesAdapter.setSort(TradeSortMode.DEFAULT)
                    }
                    TradeSortType.DIFFERENCE -> {
                        imageViewSortProfitable.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_sort_profitable_on)
                        )
                        imageViewSort.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_sort_increase)
                        )
                        tradesAdapter.setSort(TradeSortMode.BY_PROFIT)
                    }
                }
            }
            // This sits outside the context check, so a sort change reloads the list even when the
            // icons could not be updated.
            releaseResources()
        }

        // The chosen game is tinted colorMainBlue and the other gets the default tint; a value
        // that is neither CSGO nor DOTA2 leaves both at the default. The reload runs inside
        // handle, so it happens only for an event that is handled here.
        observe(viewModel.filterTypeMutable) { event ->
            event.handle { tradesSimpleFilter ->
                context?.let { context ->
                    imageViewFilterCs.setColorFilter(
                        if (tradesSimpleFilter == GameType.CSGO) ContextCompat.getColor(context, R.color.colorMainBlue)
                        else ContextCompat.getColor(context, R.color.colorTradeFilterDefault)
                    )
                    imageViewFilterDota.setColorFilter(
                        if (tradesSimpleFilter == GameType.DOTA2) ContextCompat.getColor(context, R.color.colorMainBlue)
                        else ContextCompat.getColor(context, R.color.colorTradeFilterDefault)
                    )
                }
                releaseResources()
            }
        }

        // Opens the filter sheet for the requested type in FilterMode.ALL, with isNeedPremium set
        // and the current items from getFilterItems. The sheet is shown in this fragment's child
        // fragment manager.
        observe(viewModel.openFiltersEvent) { event ->
            event.handle { filterType ->
                val filtersFragment = FiltersFragment.newInstance(
                    FilterMode.ALL,
                    filterType,
                    viewModel.getFilterItems(filterType),
                    isNeedPremium = true
                )
                filtersFragment.setFiltersSelectedListener(object : FiltersFragment.FiltersSelectedListener {
                    override fun onFiltersApplied(filterWrapper: FilterWrapper) {
                        // applyFilter stores the filter and posts its game type; the game type
                        // observer reloads the first page once, with the new filter.
                        viewModel.applyFilter(filterWrapper)
                    }
                })
                filtersFragment.show(childFragmentManager, "javaClass")
            }
        }

        // Consuming this signal starts SuperTradeTakeItemsActivity and does not reload the list.
        observe(viewModel.refreshSignal) { event ->
            event.consume {
                activity?.let {
                    startActivity(SuperTradeTakeItemsActivity.createIntent(it))
                }
            }
        }

        observe(viewModel.openNewsEvent) { event ->
            event.consume {
                activity?.let {
                    startActivity(NewsContainerActivity.newIntent(it))
                }
            }
        }

        // Lets the view model force a full reload from page 0.
        observe(viewModel.clearSignal) { event ->
            event.consume {
                releaseResources()
            }
        }
    }

    // Full reset: clears the loaded items, resets the scroll listener's paging, then requests page
    // 0, whose result the trades observer appends. The order matters, because loading first could
    // append page 0 to stale items. Callers include the receiver, refresh and retry, several
    // observers and onActivityResult.
    override fun releaseResources() {
        // The receiver or an observer may call this before injection. Both tradesAdapter and the
        // lazy viewModel read lateinit fields, so the call is skipped until viewModelFactory is
        // set, which the code takes as the sign that injection has run.
        if (!::viewModelFactory.isInitialized) return

        tradesAdapter.clearItems()
        scrollListener.reset()
        viewModel.loadTrades(0)
    }

    /**
     * кнопки действий в шторке
     */
    private fun showTradeTypeSheet() {
        // Builds a fresh top sheet on each call and fills it from the view model's current values.
        // The sheet does not update if those values change while it is open.
        val context = context ?: return
        val dialog: Dialog = DialogHelper.INSTANCE.createTopSheet(context, R.layout.view_top_sheet_trades_type)
        val avatar = dialog.findViewById<CircleImageView>(R.id.imageViewTopSheetAvatar)
        val user = viewModel.user.value
        avatar.loadImage(user?.avatarmedium)

        // The premium badge shows only when premium is true; null or false hides it.
        dialog.findViewById<View>(R.id.viewTopSheetPremium).visibility =
            if (viewModel.premiumState.value == true) View.VISIBLE else View.GONE

        // Tapping the sheet header only closes it.
        dialog.findViewById<LinearLayout>(R.id.layoutTopSheetTradesType).setOnClickListener { dialog.dismiss() }
        // Makes the same three-way choice as the toolbar in the premiumState observer:
        // notifications when the remote flag is on, otherwise news for premium users and the
        // premium screen for all others. The sheet stays open after these buttons act.
        if (abTestManager.isBottomNavigationViewDisabled()) {
            dialog.findViewById<AppCompatImageView>(R.id.imageViewTopSheetRight).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_notification)
            )

            dialog.findViewById<AppCompatImageView>(R.id.imageViewTopSheetRight).apply {
                setPadding(
                    this@TradesFragment.resources.getDimensionPixelSize(R.dimen.small_padding),
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }

            with(dialog.findViewById<FrameLayout>(R.id.buttonTopSheetRight)) {
                setOnClickListener {
                    viewModel.openNotifications()
                }
            }

        } else {
            if (viewModel.premiumState.value == true) {
                dialog.findViewById<AppCompatImageView>(R.id.imageViewTopSheetRight).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_news_dark_blue)
                )

                dialog.findViewById<AppCompatImageView>(R.id.imageViewTopSheetRight).apply {
                    setPadding(
                        0,
                        paddingTop,
                        paddingRight,
                        paddingBottom
                    )
                }

                with(dialog.findViewById<FrameLayout>(R.id.buttonTopSheetRight)) {
                    setOnClickListener {
                        viewModel.openNews()
                    }
                }
            } else {
                with(dialog.findViewById<AppCompatImageView>(R.id.imageViewTopSheetRight)) {
                    setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_premium_dark_blue)
                    )
                    setPadding(
                        0,
                        paddingTop,
                        paddingRight,
                        paddingBottom
                    )
                }

                dialog.findViewById<FrameLayout>(R.id.buttonTopSheetRight).setOnClickListener {
                    viewModel.openPremium()
                }
            }
        }

        dialog.findViewById<FrameLayout>(R.id.layoutTopSheetAvatar).setOnClickListener {
            viewModel.openProfile()
        }

        // Each type row sets the type and closes the sheet. The tradeType observer then retitles
        // the toolbar and reloads page 0.
        dialog.findViewById<LinearLayout>(R.id.layoutAllTrades).setOnClickListener {
            viewModel.setTradeType(TradeType.ALL_TRADES)

            dialog.dismiss()
        }

        dialog.findViewById<LinearLayout>(R.id.layoutMyTrades).setOnClickListener {
            viewModel.setTradeType(TradeType.MY_TRADES)

            dialog.dismiss()
        }

        dialog.findViewById<LinearLayout>(R.id.layoutInboxTrades).setOnClickListener {
            viewModel.setTradeType(TradeType.PARTNER_TRADES)

            dialog.dismiss()
        }

        // Uses the last count held by newCount. If none has arrived yet, the inbox dot is hidden.
        val inbox = viewModel.newCount.value

        val count = inbox?.content ?: 0

        dialog.findViewById<View>(R.id.viewInboxNewCount).visibility =
                if (count > 0) View.VISIBLE else View.GONE

        // The current type's icon and label are tinted colorMainBlue and the other two
        // colorTopSheetTradeText. With no type set, the else branch leaves the layout's default
        // title and colors.
        when (viewModel.tradeType.value) {
            TradeType.ALL_TRADES -> {
                dialog.findViewById<FontTextView>(R.id.textViewTopSheetTitle).text =
                    getString(R.string.trades_title_all)

                dialog.findViewById<AppCompatImageView>(R.id.imageViewAllTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorMainBlue
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewAllTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorMainBlue
                        )
                    )

                dialog.findViewById<AppCompatImageView>(R.id.imageViewMyTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewMyTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )

                dialog.findViewById<AppCompatImageView>(R.id.imageViewInboxTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewInboxTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
            }
            TradeType.MY_TRADES -> {
                dialog.findViewById<FontTextView>(R.id.textViewTopSheetTitle).text =
                    getString(R.string.trades_title_my)

                dialog.findViewById<AppCompatImageView>(R.id.imageViewAllTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewAllTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )

                dialog.findViewById<AppCompatImageView>(R.id.imageViewMyTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorMainBlue
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewMyTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorMainBlue
                        )
                    )

                dialog.findViewById<AppCompatImageView>(R.id.imageViewInboxTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewInboxTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
            }
            TradeType.PARTNER_TRADES -> {
                dialog.findViewById<FontTextView>(R.id.textViewTopSheetTitle).text =
                    getString(R.string.trades_title_inbox)

                dialog.findViewById<AppCompatImageView>(R.id.imageViewAllTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewAllTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )

                dialog.findViewById<AppCompatImageView>(R.id.imageViewMyTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewMyTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTopSheetTradeText
                        )
                    )

                dialog.findViewById<AppCompatImageView>(R.id.imageViewInboxTrades)
                    .setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorMainBlue
                        )
                    )
                dialog.findViewById<AppCompatTextView>(R.id.textViewInboxTrades)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorMainBlue
                        )
                    )
            }
            else -> {}
        }

        // Shown only after every view in it has been filled and wired.
        dialog.show()
    }

    // Checks first so that the refresh layout is changed only while its spinner is actually
    // showing.
    private fun hideRefreshIndicator() {
        if (swipeRefreshLayoutTrades.isRefreshing) {
            swipeRefreshLayoutTrades.isRefreshing = false
        }
    }

    // After the base teardown the receiver is removed, so broadcasts no longer reach
    // releaseResources or the adapter.
    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(tradesReceiver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The filter lists the five actions handled by tradesReceiver; an action added to one must
        // also be added to the other.
        val filter = IntentFilter().apply {
            addAction("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION")
            addAction("com.evvadex.skinswipe.actions.trade_ban")
            addAction("com.evvadex.skinswipe.actions.trade_decline")
            addAction("com.evvadex.skinswipe.actions.trades_refresh")
            addAction("com.evvadex.skinswipe.actions.refresh_premium")
        }

        // Registered once per view creation. The matching unregister is in onDestroyView, and the
        // two calls must stay in these paired callbacks.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        context?.registerNotExportedReceiver(tradesReceiver, filter)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_trades, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the one passed when TradeActivity is started from tradeClick. An
        // OK result with a likes/comments extra patches the list in place. An OK result without
        // that extra reloads everything. Any other result goes to super.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data?.hasExtra("com.evvadex.skinswipe.extras.likes_comments") == true) {
                // A missing or unreadable extra gives null, and the list is then left unchanged.
                val likesComments = data.getParcelableExtra<LikesCommentsWrapper>("com.evvadex.skinswipe.extras.likes_comments")
                likesComments?.let {
                    tradesAdapter.updateLikesComments(it)
                }
            } else {
                releaseResources()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
