/*
 * Runs the news feed screen: a paged list of trade and auction items, a horizontal strip of Steam
 * friends, and premium and trade-ban banners. Taps on either adapter are passed to NewsViewModel,
 * sometimes after an analytics event. The fragment observes the view model's LiveData and uses the
 * results to fill the adapters or open other screens. The paging state in scrollListener and the
 * contents of newsAdapter are shared; reloadNews clears both together. A broadcast receiver is
 * registered in onCreateView and unregistered in onDestroyView, so those two calls must stay
 * paired.
 */
package com.evvadex.skinswipe.ui.news

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.common.EventParam
import com.evvadex.skinswipe.common.FeedKind
import com.evvadex.skinswipe.dialog.PositionEndlessScrollListener
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity
import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.util.loadImage
import com.evvadex.skinswipe.util.showErrorDialog
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.remoteconfig.RemoteConfigManager
import com.evvadex.skinswipe.ui.news.notifications.NotificationsFragment
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsAdapter as SteamFriendAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news.*

class NewsFragment : BaseFragment() {

    // Takes no arguments, so nothing is stored in the fragment's arguments bundle.
    companion object {
        fun newInstance() = NewsFragment()
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Built on first access from the injected factory and scoped to this fragment. Reading it
    // before injection has set viewModelFactory throws, which is why reloadNews checks
    // isInitialized first.
    private val viewModel: NewsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewsViewModel::class.java)
    }

    @Inject
    lateinit var newsAdapter: NewsAdapter

    @Inject
    lateinit var steamFriendsAdapter: SteamFriendAdapter

    @Inject
    lateinit var abTestManager: RemoteConfigManager

    // Asks the view model for the next page when the listener decides more items are needed. Its
    // position and loading flag are set from the newsPagination observer and cleared again in
    // reloadNews.
    private val scrollListener = object : PositionEndlessScrollListener() {
        override fun onLoadMore(page: Int) {
            viewModel.loadNews(page)
        }
    }

    // Each of the three actions maps to its own view model call. A null intent or null action
    // returns without doing anything.
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action ?: return) {
                "com.evvadex.skinswipe.actions.refresh_premium" -> {
                    viewModel.refreshPremiumAction()
                }
                "com.evvadex.skinswipe.actions.trade_ban" -> {
                    viewModel.tradeBan()
                }
                "com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION" -> {
                    viewModel.refreshPremium()
                }
            }
        }
    }

    // Pairs with the registration in onCreateView; when there is no context at this point, nothing
    // is unregistered.
    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(refreshReceiver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The filter must list exactly the actions that refreshReceiver's when handles. An action
        // added to only one of the two is either never delivered or silently ignored.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION")
        intentFilter.addAction("com.evvadex.skinswipe.actions.trade_ban")
        intentFilter.addAction("com.evvadex.skinswipe.actions.refresh_premium")
        context?.registerNotExportedReceiver(refreshReceiver, intentFilter)

        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A cancelled result, or any other request code, is passed to the superclass unchanged.
        // Code 11 is also the request code used for SteamFriendsActivity in the likeAuctionResult
        // observer.
        when {
            // 11 is the request code used when opening SteamFriendsActivity
            requestCode == 11 && resultCode == Activity.RESULT_OK -> {
                viewModel.loadSteamFriends()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setupObservers() {
        // Without a context this returns early, so no listeners are attached and the first
        // reloadNews call below is skipped.
        val context = context ?: return

        // The four feed item callbacks log their event with the news feed as source before
        // delegating. The like callbacks pass the row position through, so the likeResult observer
        // can update that same row.
        newsAdapter.onAuctionLikeClickListener = { id, position, like ->
            Analytics.logEvent(AnalyticsEvent.LIKE_AUCTION, hashMapOf(EventParam.FROM.value to FeedKind.FEED_NEWS.label))
            viewModel.likeAuction(id, position, like)
        }
        newsAdapter.onAuctionItemClickListener = { id ->
            Analytics.logEvent(AnalyticsEvent.OPEN_AUCTION, hashMapOf(EventParam.FROM.value to FeedKind.FEED_NEWS.label))
            viewModel.selectAuction(id)
        }
        newsAdapter.onTradeLikeClickListener = { id, position, like ->
            Analytics.logEvent(AnalyticsEvent.LIKE_TRADE, hashMapOf(EventParam.FROM.value to FeedKind.FEED_NEWS.label))
            viewModel.likeTrade(id, position, like)
        }
        newsAdapter.onTradeItemClickListener = { id ->
            Analytics.logEvent(AnalyticsEvent.OPEN_TRADE, hashMapOf(EventParam.FROM.value to FeedKind.FEED_NEWS.label))
            viewModel.selectTrade(id)
        }
        // The info, user, ad and premium callbacks delegate straight to the view model with no
        // analytics event.
        newsAdapter.onInfoClickListener = { skin ->
            viewModel.emitSkin(skin)
        }
        newsAdapter.onUserClickListener = { steamId ->
            viewModel.selectUser(steamId)
        }
        newsAdapter.onShowAdClickListener = {
            viewModel.triggerAdsShown()
        }
        newsAdapter.onPremiumClickListener = {
            viewModel.triggerPremium()
        }

        recyclerViewSteamFriends.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        steamFriendsAdapter.setUserClickListener { steamId ->
            viewModel.selectUser(steamId)
        }
        // The result of adding a friend arrives through friendsResult, where that friend is
        // removed from the strip.
        steamFriendsAdapter.setAddFriendListener { steamId ->
            viewModel.loadFriends(steamId)
        }
        recyclerViewSteamFriends.adapter = steamFriendsAdapter

        recyclerViewNews.adapter = newsAdapter
        recyclerViewNews.layoutManager = LinearLayoutManager(context)
        // With no item animator, rows redrawn by updateLike or setPremium change without the
        // default change animation.
        recyclerViewNews.itemAnimator = null

        // This cast only holds because the line above sets a LinearLayoutManager; reassigning the
        // layout manager afterwards would leave the listener on the old one.
        scrollListener.setLayoutManager(recyclerViewNews.layoutManager as LinearLayoutManager)
        recyclerViewNews.addOnScrollListener(scrollListener)

        swipeRefreshLayoutNews.setOnRefreshListener {
            reloadNews()
        }

        reloadNews()

        buttonTopRight.setOnClickListener {
            viewModel.onTopRightClick()
        }

        layoutAvatar.setOnClickListener {
            // Does nothing until userLiveData holds a user.
            val steamId = viewModel.userLiveData.value?.steamId ?: return@setOnClickListener
            viewModel.selectUser(steamId)
        }

        buttonBack.setOnClickListener {
            viewModel.hideLikeTrade()
        }

        // Runs after the view is attached, and is skipped if the view has gone by then. The
        // listener sets the collapsing toolbar's top margin to the status bar inset, then consumes
        // the insets so child views do not apply them a second time.
        appBarLayout.post {
            if (appBarLayout != null) {
                ViewCompat.setOnApplyWindowInsetsListener(appBarLayout) { _, insets ->
                    val params =
                        collapsingToolbarLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = insets.systemWindowInsetTop
                    insets.consumeSystemWindowInsets()
                }
            }
        }

        textViewSteamFriendsAll.setOnClickListener {
            viewModel.hideLikeAuction()
        }

        viewStateFlipperNews.setRetryMethod {
            reloadNews()
        }

        // Both buttons depend on the same remote flag, so exactly one of them is visible.
        buttonBack.isVisible = !abTestManager.isBottomNavigationViewDisabled()
        buttonTopRight.isVisible = abTestManager.isBottomNavigationViewDisabled()

        if (abTestManager.isBottomNavigationViewDisabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(appBarLayout) { _, insets ->
                val params =
                    collapsingToolbarLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                insets.consumeSystemWindowInsets()
            }
        }
    }

    override fun setupViews() {
        // Success appends a page, Empty is treated as a load in progress, and Error is reported to
        // the user.
        observe(viewModel.newsPagination) { resource ->
            when (resource) {
                is Resource.Success -> {
                    stopRefreshing()

                    // The adapter is checked before addItems runs, so the flipper switches to data
                    // only for the first page after a clear; later pages simply append.
                    if (newsAdapter.isEmpty()) {
                        viewStateFlipperNews.showData()
                    }
                    resource.data.news?.let { data -> newsAdapter.addItems(data) }
                    // The server's count becomes the listener's last requested position, and
                    // clearLoading then allows the next page request.
                    scrollListener.setLastRequestedPosition(resource.data.count)
                    scrollListener.clearLoading()
                }
                is Resource.Empty -> {
                    if (newsAdapter.isEmpty()) {
                        viewStateFlipperNews.showLoading()
                    }
                }
                is Resource.Error -> {
                    // The error state replaces the list only when nothing has loaded yet.
                    // Otherwise the loaded rows stay visible and only the dialog appears.
                    if (newsAdapter.isEmpty()) {
                        viewStateFlipperNews.setStateError(resource.throwable)
                    }

                    stopRefreshing()
                    scrollListener.clearLoading()

                    context?.showErrorDialog()
                }
                else -> {}
            }
        }

        observe(viewModel.likeResult) {
            when (it) {
                is Resource.Success -> {
                    // Updates just the one row at the position passed in from the like callback.
                    newsAdapter.updateLike(it.data.position, it.data.like)
                }
                is Resource.Error -> {
                    context?.showErrorDialog()
                }
                else -> Unit
            }
        }

        // consume hands out each event at most once, so a skin dialog is not shown again when the
        // observer is re-registered.
        observe(viewModel.skinEvent) { e ->
            e.consume { skin ->
                Analytics.logEvent(AnalyticsEvent.OPEN_SKIN, hashMapOf(EventParam.FROM.value to FeedKind.FEED_NEWS.label))
                activity?.let {
                    it.showSkinDialog(skin)
                }
            }
        }

        observe(viewModel.userLiveData) { user ->
            if (user != null) {
                // Each user emission reloads the avatar and runs the friends script in webView,
                // against the Steam friends URL built from the user's steamId. If no script is
                // available, an empty string is passed. A successful scriptResult then triggers
                // loadSteamFriends.
                imageViewAvatar.loadImage(user.avatarmedium)

                val url = getString(R.string.steam_friends_url, user.steamId)
                val js = App.scripts?.getFriendsSteamIds?.script ?: ""
                viewModel.runSteamScript(webView, url, js)
            }
        }

        // A null value counts as not premium for both the banner and the adapter.
        observe(viewModel.premiumLiveData) { isPremium ->
            viewPremium.visibility = if (isPremium == true) View.VISIBLE else View.GONE
            newsAdapter.setPremium(isPremium == true)
        }

        observe(viewModel.rewardLiveData) {
            when (it) {
                is Resource.Success -> {
                    newsAdapter.setAdRewardCount(it.data.coins)
                }
                else -> {}
            }
        }

        observe(viewModel.tradeBanLiveData) { e ->
            e.consumeNullable { isTradeBan ->
                if (isTradeBan == true) {
                    viewTradeBan.visibility = View.VISIBLE

                    // The first tap on apply expands the explanation and shows the close icon. A
                    // tap while the text is visible calls applyTradeBan. Close collapses the
                    // banner back. These listeners are set again each time a true value arrives.
                    buttonTradeBanApply.setOnClickListener {
                        if (textViewTradeBanText.isGone) {
                            textViewTradeBanButton.text = getString(R.string.trade_ban_faq_button)
                            textViewTradeBanText.visibility = View.VISIBLE
                            imageViewCloseTradeBan.visibility = View.VISIBLE
                        } else {
                            viewModel.applyTradeBan()
                        }
                    }

                    imageViewCloseTradeBan.setOnClickListener {
                        textViewTradeBanButton.text = getString(R.string.trade_ban_more_button)
                        textViewTradeBanText.visibility = View.GONE
                        imageViewCloseTradeBan.visibility = View.GONE
                    }
                } else {
                    viewTradeBan.visibility = View.GONE
                }
            }
        }

        observe(viewModel.faqEvent) { e ->
            e.consumeNullable {
                activity?.let { it.startActivity(FaqActivity.createIntent(it)) }
            }
        }

        observe(viewModel.scriptResult) { resource ->
            if (resource is Resource.Success) {
                viewModel.loadSteamFriends()
            }
        }

        observe(viewModel.steamFriends) { resource ->
            when (resource) {
                is Resource.Success -> {
                    steamFriendsAdapter.replaceItems(resource.data)
                    // The strip is hidden when the list is null, empty, or failed to load.
                    setSteamFriendsVisible(!resource.data.isNullOrEmpty())
                }
                is Resource.Error -> {
                    setSteamFriendsVisible(false)
                }
                else -> {}
            }
        }

        observe(viewModel.steamIdEvent) { e ->
            e.consume { steamId ->
                context?.let {
                    Analytics.logEvent(AnalyticsEvent.OPEN_PROFILE, hashMapOf(EventParam.FROM.value to FeedKind.FEED_NEWS.label))
                    startActivity(ProfileInfoActivity.createIntent(it, steamId))
                }
            }
        }

        observe(viewModel.friendsResult) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Removing the last friend hides the whole strip. Resource.Empty is used here
                    // as the in-progress state, which shows the progress overlay.
                    steamFriendsAdapter.removeFriend(resource.data)
                    if (steamFriendsAdapter.itemCount == 0) {
                        setSteamFriendsVisible(false)
                    }
                    setProgressVisible(layoutProgress, false)
                }
                is Resource.Empty -> {
                    setProgressVisible(layoutProgress, true)
                }
                is Resource.Error -> {
                    setProgressVisible(layoutProgress, false)

                    context?.showErrorDialog()
                }
                else -> {}
            }
        }

        observe(viewModel.adLoadingEvent) { e ->
            e.consumeNullable {
                context?.let {
                    startActivity(AdLoadingActivity.createIntent(it))
                }
            }
        }

        observe(viewModel.notificationsEvent) { e ->
            e.consumeNullable {
                context ?: return@consumeNullable
                // The dialog is added under the literal tag string "javaClass".
                NotificationsFragment.newInstance().show(childFragmentManager, "javaClass")
            }
        }

        observe(viewModel.premiumEvent) { e ->
            e.consumeNullable {
                context?.let {
                    startActivity(NewPremiumActivity.createIntent(it))
                }
            }
        }

        observe(viewModel.tradeIdResult) { e ->
            e.consume { id ->
                context?.let {
                    startActivity(TradeActivity.createIntent(it, id))
                }
            }
        }

        observe(viewModel.auctionIdResult) { e ->
            e.consume { id ->
                context?.let {
                    startActivity(AuctionActivity.createIntent(it, id))
                }
            }
        }

        observe(viewModel.likeAuctionResult) { e ->
            e.consumeNullable {
                context?.let {
                    // The OK result of this activity comes back through onActivityResult and
                    // reloads the friends strip.
                    startActivityForResult(SteamFriendsActivity.createIntent(it), 11)
                }
            }
        }

        observe(viewModel.likeTradeResult) { e ->
            e.consumeNullable {
                // Finishes the hosting activity, not just this fragment.
                activity?.finish()
            }
        }

        // Called only after every observer above is attached.
        viewModel.loadInitialData()
    }

    // The title, the "all" link and the list are always shown or hidden together.
    private fun setSteamFriendsVisible(visible: Boolean) {
        textViewSteamFriends.visibility = if (visible) View.VISIBLE else View.GONE
        textViewSteamFriendsAll.visibility = if (visible) View.VISIBLE else View.GONE
        recyclerViewSteamFriends.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Stays false until the first loadData call; every call after that reloads the feed.
    private var shown = false

    /**
     * The first showing loads from setupObservers; coming back into view loads the feed again, so
     * it shows what changed meanwhile.
     */
    override fun loadData() {
        if (shown) {
            reloadNews()
        } else {
            shown = true
        }
    }

    // Only turns the spinner off if it is running, so pagination results that did not come from a
    // swipe leave it alone.
    private fun stopRefreshing() {
        if (swipeRefreshLayoutNews.isRefreshing) {
            swipeRefreshLayoutNews.isRefreshing = false
        }
    }

    // Requests page 0 and clears the adapter, so isEmpty is true again and the next Success
    // switches the flipper back to data. Resetting the scroll listener makes paging start over.
    // refreshUser lets a fresh user emission reload the avatar and the friends script.
    fun reloadNews() {
        // the view model can only be created once the factory has been injected
        if (this::viewModelFactory.isInitialized) {
            viewModel.loadNews(0)
            newsAdapter.clear()
            scrollListener.reset()
            viewModel.refreshUser()
        }
    }
}
