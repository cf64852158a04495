/*
 * Shows a paged list of auctions of one AuctionListType, optionally narrowed by filters and a
 * search query. Each tap on a list item goes to AuctionsViewModel, and the fragment answers the
 * view model's LiveData by opening screens, dialogs, bottom sheets and share intents. newInstance
 * puts the arguments in a bundle and onCreateView reads them back. setupObservers wires the
 * RecyclerView, adapter callbacks, pull-to-refresh and retry, and setupViews subscribes to the
 * view model and ends by starting the first load. Every reload goes through releaseResources,
 * which requests page 0, empties the adapter and resets the endless scroll listener, so later
 * pages are appended to an empty list.
 */
package com.evvadex.skinswipe.auction.state

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.dialog.EndlessScrollListener
import com.evvadex.skinswipe.model.Reward
import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.base.AdsPaginateWrapper
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.exchange.BaseExchangeFragment
import com.evvadex.skinswipe.filters2.FilterWrapper
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.util.ShareIntentsKt
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.showToast
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_auctions.*

class AuctionsFragment : BaseExchangeFragment() {

    // Injected factory for the view model. releaseResources checks that it is initialized before
    // it touches the lazy viewModel, which needs it.
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // Injected rather than built here. Its click callbacks are set in setupObservers, and its
    // contents are changed only by the observers and releaseResources.
    @Inject
    lateinit var auctionAdapter: ExchangeAuctionAdapter

    // Set in onCreateView only when the argument is present. Every load reads it, so a fragment
    // created without newInstance throws UninitializedPropertyAccessException on its first load.
    lateinit var auctionType: AuctionListType

    // Stays null when no filters were passed, and null is handed to loadAuctions as it is.
    private var filters: FilterWrapper? = null

    private var searchQuery: String? = null

    // Created on first access, which must come after injection has filled viewModelFactory.
    // Otherwise reading the lateinit factory throws.
    private val viewModel: AuctionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuctionsViewModel::class.java)
    }

    // One listener serves the fragment's lifetime. releaseResources resets it so its page counting
    // restarts together with the emptied list.
    private val scrollListener: LoadMoreListener = LoadMoreListener()

    // Maps three broadcast actions to view model calls. Two of them reload user or premium state,
    // and update_auctions reloads the whole list from page 0.
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION" -> viewModel.reloadUser()
                "com.evvadex.skinswipe.actions.update_auctions" -> releaseResources()
                "com.evvadex.skinswipe.actions.refresh_premium" -> viewModel.refreshPremium()
            }
        }
    }

    // Inner, so each call reads the fragment's current auctionType, filters and searchQuery. The
    // page numbers come from EndlessScrollListener, while page 0 is requested by releaseResources.
    inner class LoadMoreListener : EndlessScrollListener() {
        override fun onLoadMore(page: Int) {
            viewModel.loadAuctions(auctionType, page, filters, searchQuery)
        }
    }

    companion object {
        /**
         * The values go into the arguments bundle so they survive fragment recreation. The keys
         * must match the ones read in onCreateView character for character.
         */
        fun newInstance(auctionType: AuctionListType, filters: FilterWrapper? = null, searchQuery: String? = null): AuctionsFragment {
            val fragment = AuctionsFragment()
            val bundle = Bundle()
            bundle.putSerializable(" com.evvadex.skinswipe.extras.auctions_type", auctionType)
            bundle.putSerializable(" com.evvadex.skinswipe.extras.filters", filters)
            bundle.putString(" com.evvadex.skinswipe.extras.search_query", searchQuery)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(refreshReceiver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each argument is read only when it is present in the bundle, so a missing filter or
        // query leaves the field at null.
        arguments?.getSerializable(" com.evvadex.skinswipe.extras.auctions_type")?.let {
            auctionType = it as AuctionListType
        }
        arguments?.getSerializable(" com.evvadex.skinswipe.extras.filters")?.let {
            filters = it as FilterWrapper
        }
        arguments?.getString(" com.evvadex.skinswipe.extras.search_query")?.let {
            searchQuery = it
        }
        // The receiver lives for the view: it is registered here and unregistered in
        // onDestroyView, so each created view registers it once.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION")
        intentFilter.addAction("com.evvadex.skinswipe.actions.update_auctions")
        intentFilter.addAction("com.evvadex.skinswipe.actions.refresh_premium")
        context?.registerNotExportedReceiver(refreshReceiver, intentFilter)
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_auctions, container, false)
    }

    // Shown when rising is still on cooldown. time is the cooldown from the limits result, and
    // coins and fireCoins are the current balance shown as text. The first callback rises the
    // auction at once, and the second starts the buy-with-coins dialog flow in the view model.
    private fun showTimeBottomSheet(auctionId: String, time: Int, coins: Int?, fireCoins: Int?) {
        activity?.let {
            // Skips the sheet when the activity is already finishing.
            if (!it.isFinishing) {
                // The parent is passed only so layout params resolve. The sheet view is not
                // attached to it.
                val view = LayoutInflater.from(it).inflate(R.layout.view_bottom_sheet_time_free_paid_rise, stateViewFlipperAuctions, false)
                DialogHelper.INSTANCE.showCountdownDialog(
                    it,
                    view,
                    time,
                    coins.toString(),
                    fireCoins.toString(),
                    {
                        viewModel.riseUp(auctionId)
                    },
                    {
                        viewModel.requestBuyWithCoinsDialog(auctionId)
                    }
                )
            }
        }
    }

    // Confirmation sheet after a successful paid rise. Its callback only shows the rise-up toast.
    private fun showRiseSuccessSheet(time: Int) {
        activity?.let {
            val view = LayoutInflater.from(it).inflate(R.layout.view_bottom_sheet_rise_success, stateViewFlipperAuctions, false)
            DialogHelper.INSTANCE.showSuccessBalanceDialog(
                it,
                view,
                time
            ) {
                context?.let { ctx ->
                    ctx.showToast(getString(R.string.auction_rise_up))
                }
            }
        }
    }

    // Called on both success and error, so the pull-to-refresh spinner stops whichever way a load
    // ends.
    private fun stopRefreshing() {
        if (swipeRefreshLayoutAuctions.isRefreshing) {
            swipeRefreshLayoutAuctions.isRefreshing = false
        }
    }

    // If storage permission is granted, the auction is shared with an image made from
    // stateViewFlipperAuctions. If it is denied, only the link text is shared.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 pairs with the requestPermissions call in the share observer. The auction
        // shared here is read from auctionLiveData, not passed along with the request.
        if (requestCode == 1) {
            (viewModel.auctionLiveData.value as Auction?)?.let { auction ->
                val url = if (viewModel.isOwnAuction(auction.steamId)) {
                    getString(R.string.auction_my_share_url, auction.id)
                } else {
                    getString(R.string.auction_share_url, auction.id)
                }
                val intent = if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With no activity the whole method returns and no share is started.
                    activity?.let { ctx ->
                        ShareIntentsKt.createShareIntentWithImage(ctx, stateViewFlipperAuctions, url)
                    } ?: return
                } else ShareIntentsKt.createShareTextIntent(url)
                startActivity(intent)
            }
        }
    }

    // Uses a vertical LinearLayoutManager. Each adapter callback only forwards to the view model,
    // and the results come back through the LiveData observed in setupViews.
    override fun setupObservers() {
        activity?.let { ctx ->
            val layoutManager = LinearLayoutManager(ctx)
            recyclerViewAuctions.layoutManager = layoutManager
            auctionAdapter.apply {
                onItemClickListener = { item, transition ->
                    viewModel.postTransition(item, transition)
                }
                onInfoClickListener = {
                    viewModel.showSkin(it)
                }
                onUserClickListener = {
                    viewModel.openUserProfile(it)
                }
                onShowAdClickListener = {
                    viewModel.showAd()
                }
                onPremiumClickListener = {
                    viewModel.openPremium()
                }
                onCloseAuctionClickListener = {
                    viewModel.loadAuction(it)
                }
                onShareAuctionClickListener = { position, item ->
                    viewModel.showAuction(position, item)
                }
                onRiseUpAuctionClickListener = {
                    viewModel.openAuction(it)
                }
                onLikeAuctionListener = { id, position, like ->
                    viewModel.likeAuction(id, position, like)
                }
            }
            recyclerViewAuctions.adapter = auctionAdapter
            // With no item animator, the single-item updates from refreshItem and updateLikeState
            // redraw without change animations.
            recyclerViewAuctions.itemAnimator = null
            // The cast holds because a LinearLayoutManager was assigned just above. The scroll
            // listener needs it to find the last visible item.
            scrollListener.setLayoutManager(recyclerViewAuctions.layoutManager as LinearLayoutManager)
            recyclerViewAuctions.addOnScrollListener(scrollListener)
            // Pull-to-refresh and the error-state retry both reload from page 0.
            swipeRefreshLayoutAuctions.setOnRefreshListener {
                releaseResources()
            }
            stateViewFlipperAuctions.setRetryMethod {
                releaseResources()
            }
        }
    }

    override fun setupViews() {
        // Success appends a page, Empty means a request is running, and Error shows the error
        // state only while the list is still empty. Otherwise it shows just a toast.
        observe(viewModel.auctionsLiveData) {
            when (it) {
                is Resource.Success -> {
                    stopRefreshing()
                    // Only the first page switches the flipper from loading to data. Later pages
                    // just append.
                    if (auctionAdapter.isEmpty()) {
                        stateViewFlipperAuctions.showData()
                    }
                    val items = it.data.map { auction ->
                        AdsPaginateWrapper(auction)
                    }
                    // Only an explicit false means logged out and mixes ads into the items. Null
                    // takes the plain addItems path, the same as true.
                    if (viewModel.loggedInLiveData.value == false) {
                        auctionAdapter.addItemsWithAds(items)
                    } else {
                        auctionAdapter.addItems(items)
                    }
                }
                is Resource.Empty -> {
                    if (auctionAdapter.isEmpty()) {
                        stateViewFlipperAuctions.showLoading()
                    }
                    // still loading, so the scroll listener keeps waiting
                    return@observe
                }
                is Resource.Error -> {
                    if (auctionAdapter.isEmpty()) {
                        stateViewFlipperAuctions.setStateError(it.throwable)
                    }
                    stopRefreshing()
                    context?.let { ctx -> ctx.showToast() }
                }
                else -> return@observe
            }
            // Reached only after Success or Error, and it lets the scroll listener ask for the
            // next page.
            scrollListener.finishLoading()
        }

        observe(viewModel.skinLiveData) { event ->
            event.handleContent {
                activity?.let { ctx ->
                    ctx.showSkinDialog(it)
                }
            }
        }

        observe(viewModel.transitionLiveData) { event ->
            event.handleContent {
                activity?.let { ctx ->
                    startActivity(AuctionActivity.createIntent(ctx, it.auctionId, it.auctionTransition))
                }
            }
        }

        observe(viewModel.steamIdLiveData) { event ->
            event.handleContent {
                activity?.let { ctx ->
                    startActivity(ProfileInfoActivity.createIntent(ctx, it))
                }
            }
        }

        observe(viewModel.userLiveData) {
            // The adapter uses this to recognise the user's own auctions. It is null when there is
            // no user.
            auctionAdapter.currentSteamId = it?.steamId
        }

        observe(viewModel.loggedInLiveData) {
            // Owner actions show only when the value is exactly true. Null hides them.
            auctionAdapter.showOwnerActions = it == true
        }

        observe(viewModel.rewardLiveData) {
            if (it is Resource.Success) {
                val reward = (it.data as Reward)
                auctionAdapter.adPosition = reward.coins
            }
        }

        observe(viewModel.adLoadingLiveData) { event ->
            event.handleContentOnce {
                context?.let { ctx ->
                    startActivity(AdLoadingActivity.createIntent(ctx))
                }
            }
        }

        observe(viewModel.premiumLiveData) { event ->
            event.handleContentOnce {
                context?.let { ctx ->
                    startActivity(NewPremiumActivity.createIntent(ctx))
                }
            }
        }

        // Closing an auction shows progress while pending, reloads the list on success and shows a
        // toast on error.
        observe(viewModel.closeLiveData) {
            when (it) {
                is Resource.Success -> {
                    exchangeContainer?.showProgress(false)
                    releaseResources()
                }
                is Resource.Empty -> exchangeContainer?.showProgress(true)
                is Resource.Error -> {
                    exchangeContainer?.showProgress(false)
                    context?.let { ctx ->
                        ctx.showToast()
                    }
                }
                else -> {}
            }
        }

        observe(viewModel.limitsLiveData) {
            if (it is Resource.Success) {
                val limits = it.data.userLimits
                // A null or 0 cooldown rises the auction straight away. Any other value, for
                // example 120, opens the countdown sheet with the current balance.
                if (limits.auctionRiseCoolDown != null && limits.auctionRiseCoolDown != 0) {
                    val balance = viewModel.getBalance()
                    showTimeBottomSheet(it.data.auctionId, limits.auctionRiseCoolDown, balance?.coinCount, balance?.fireCoins)
                } else {
                    viewModel.riseUp(it.data.auctionId)
                }
            }
        }

        // Both outcomes of a rise reload the list. True shows the success sheet, while false shows
        // only a toast.
        observe(viewModel.riseLiveData) {
            when (it) {
                is Resource.Success -> {
                    exchangeContainer?.showProgress(false)
                    if (it.data) {
                        showRiseSuccessSheet(viewModel.getCoinsAvailable())
                    } else {
                        context?.let { ctx ->
                            ctx.showToast(getString(R.string.auction_rise_up))
                        }
                    }
                    releaseResources()
                }
                is Resource.Empty -> exchangeContainer?.showProgress(true)
                is Resource.Error -> {
                    exchangeContainer?.showProgress(false)
                    context?.let { ctx ->
                        ctx.showToast()
                    }
                }
                else -> {}
            }
        }

        // With enough coins, a dialog shows the cost, and confirming resets the auction, whose
        // result then triggers riseUp through resetLiveData. Without enough coins, it offers the
        // coins shop.
        observe(viewModel.buyForCoinsLiveData) { event ->
            event.handleContent {
                activity?.let { ctx ->
                    it.buyForCoinsWrapper.apply {
                        if (isEnough) {
                            DialogHelper.INSTANCE.showMessageDialog(
                                ctx,
                                getString(
                                    R.string.offer_trade_is_enough_coins,
                                    coins
                                ),
                                getString(R.string.common_okay),
                                getString(R.string.common_cancel),
                                {
                                    viewModel.resetAuction(it.auctionId)
                                }
                            ) {}
                        } else {
                            DialogHelper.INSTANCE.showConfirmDialog(
                                ctx, R.string.offer_trade_not_enough_coins,
                                R.string.offer_trade_buy_coins, R.string.common_cancel, {
                                    viewModel.openCoinsShop()
                                }
                            ) {}
                        }
                    }
                }
            }
        }

        // Success does not hide the progress. Hiding is left to riseLiveData once the rise it
        // starts has finished.
        observe(viewModel.resetLiveData) {
            when (it) {
                is Resource.Success -> viewModel.riseUp(it.data)
                is Resource.Empty -> exchangeContainer?.showProgress(true)
                is Resource.Error -> {
                    exchangeContainer?.showProgress(false)
                    context?.let { ctx ->
                        ctx.showToast()
                    }
                }
                else -> {}
            }
        }

        // Paid-action sheet for rising. The coins button asks the view model to buy the rise with
        // coins, and the other button opens premium.
        observe(viewModel.auctionIdLiveData) { event ->
            event.handleContent { auctionId ->
                activity?.let {
                    val view = LayoutInflater.from(it).inflate(R.layout.view_bottom_sheet_paid_action, stateViewFlipperAuctions, false)
                    DialogHelper.INSTANCE.showPaidActionDialog(
                        it, view,
                        R.string.paid_action_rise_auction_title, R.string.paid_action_rise_auction_text, R.string.paid_action_rise_coins_button,
                        {
                            viewModel.requestBuyWithCoins(auctionId)
                        },
                        {
                            viewModel.openPremium()
                        }
                    )
                }
            }
        }

        // Unlike buyForCoinsLiveData, confirming here calls riseUp directly, with no reset step.
        observe(viewModel.buyCoinsLiveData) { event ->
            event.handleContent {
                activity?.let { ctx ->
                    it.buyForCoinsWrapper.apply {
                        if (isEnough) {
                            DialogHelper.INSTANCE.showMessageDialog(
                                ctx,
                                getString(R.string.offer_trade_is_enough_coins, coins),
                                getString(R.string.common_okay),
                                getString(R.string.common_cancel),
                                {
                                    viewModel.riseUp(it.auctionId)
                                }
                            ) {}
                        } else {
                            DialogHelper.INSTANCE.showConfirmDialog(
                                ctx, R.string.offer_trade_not_enough_coins,
                                R.string.offer_trade_buy_coins, R.string.common_cancel, {
                                    viewModel.openCoinsShop()
                                }
                            ) {}
                        }
                    }
                }
            }
        }

        // After 500 ms, this shares the selected auction with an image if storage permission is
        // already held. Otherwise it requests the permission with code 1, and
        // onRequestPermissionsResult then shares whatever auctionLiveData holds.
        observe(viewModel.selectedAuctionLiveData) { event ->
            event.handleContent {
                // share after a short delay
                Handler().postDelayed({
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val url = if (viewModel.isOwnAuction(it.steamId)) {
                            getString(R.string.auction_my_share_url, it.id)
                        } else {
                            getString(R.string.auction_share_url, it.id)
                        }
                        activity?.let { ctx ->
                            startActivity(ShareIntentsKt.createShareIntentWithImage(ctx, stateViewFlipperAuctions, url))
                        }
                    } else {
                        requestPermissions(1, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }, 500)
            }
        }

        observe(viewModel.positionLiveData) { event ->
            event.handleContent {
                // Rebinds only the item at the position the view model reports.
                auctionAdapter.refreshItem(it)
            }
        }

        observe(viewModel.addCoinsLiveData) { event ->
            event.handleContentOnce {
                activity?.let { ctx ->
                    startActivity(AddCoinsActivity.createIntent(ctx))
                }
            }
        }

        observe(viewModel.likeLiveData) {
            if (it is Resource.Success) {
                it.data.apply {
                    // Position and like state both come from the result, so only that row changes.
                    auctionAdapter.updateLikeState(position, like)
                }
            } else if (it is Resource.Error) {
                context?.let { ctx ->
                    ctx.showToast()
                }
            }
        }

        // A balance refresh reloads the list from page 0.
        observe(viewModel.balanceRefreshLiveData) { event ->
            event.handleContentOnce {
                releaseResources()
            }
        }

        // The first load starts here, after every observer above has been registered.
        releaseResources()

    }

    // Does nothing until injection has filled viewModelFactory. Otherwise it requests page 0,
    // empties the adapter and resets the listener, so the page-0 result appears on an empty list
    // and paging restarts from it.
    override fun releaseResources() {
        if (::viewModelFactory.isInitialized) {
            viewModel.loadAuctions(auctionType, 0, filters, searchQuery)
            auctionAdapter.clearItems()
            scrollListener.reset()
        }
    }

}
