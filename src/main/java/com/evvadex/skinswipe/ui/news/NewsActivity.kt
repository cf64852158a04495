/*
 * Shows a news feed of trades and auctions in a paged vertical list, together with horizontal rows
 * of stories and Steam friends, a quests banner, a trade-ban notice and an ad block. setupViews
 * connects each adapter callback to a NewsViewModel call and starts the first load.
 * observeViewModel then turns the view model's Resource states and one-shot events into list
 * updates, visibility changes and activity launches. refreshAll is the shared reload path used by
 * the first load, pull-to-refresh, the retry button, the premium broadcast and a trade or auction
 * screen that returns without a likes result. Request code 13 is used for trades and auctions and
 * 11 for the Steam friends screen; onActivityResult branches on these codes.
 */
package com.evvadex.skinswipe.ui.news

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.core.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.TradeItem
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.listeners.PagingListener
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.main.MainViewModel
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import com.evvadex.skinswipe.ui.quests.QuestsActivity
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.steamFriends.SteamFriendsActivity
import com.evvadex.skinswipe.ui.stories.StoriesActivity
import com.evvadex.skinswipe.ui.trade.LikesCommentsResult
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.utils.createScreenshotShareIntent
import com.evvadex.skinswipe.utils.createSubscriptionIntent
import com.evvadex.skinswipe.utils.createTextShareIntent
import com.evvadex.skinswipe.utils.onClick
import com.evvadex.skinswipe.utils.showErrorMessage
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_news.*

class NewsActivity : BaseActivity() {
    // Builds an explicit intent with no extras.
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NewsActivity::class.java)
        }
    }

    // The adapters, analytics and factory are filled by injection. refreshAll and refreshAd check
    // viewModelFactory.isInitialized, so calls made before injection return without touching them.
    @Inject
    lateinit var newsAdapter: NewsAdapter

    @Inject
    lateinit var storiesAdapter: StoriesAdapter

    @Inject
    lateinit var steamFriendsAdapter: SteamFriendsAdapter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Created lazily on first access. Reading it before viewModelFactory is injected throws
    // UninitializedPropertyAccessException, which is why callers check isInitialized first.
    private val viewModel: NewsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewsViewModel::class.java)
    }

    // Here it is used only for the current ad result and for reporting ad clicks.
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    // Handles only the two actions listed in the filter in onCreate. A null intent or any other
    // action falls through and nothing happens.
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "com.evvadex.skinswipe.actions.refresh_premium" -> refreshAd()
                "com.evvadex.skinswipe.actions.trade_ban" -> viewModel.checkTradeBan()
            }
        }
    }

    // Forwards each page number it requests to loadNews(page). The newsResult observer feeds it
    // the total count and calls setLoaded after each response.
    private val scrollListener = object : PagingListener() {
        override fun onLoadMore(page: Int) {
            viewModel.loadNews(page)
        }
    }

    // Reloads news from its first page, along with stories and quests, and clears the adapter.
    // Because the adapter is empty again, the newsResult observer shows loading or error for the
    // whole list, and it calls showContent when the next page arrives.
    fun refreshAll() {
        if (!::viewModelFactory.isInitialized) return
        viewModel.loadNews()
        viewModel.loadStories()
        newsAdapter.clear()
        scrollListener.reset()
        viewModel.loadQuests()
    }

    // Code 11 with RESULT_OK reloads friends, and code 13 with RESULT_OK either patches one row or
    // reloads everything. Any other code, and any result that is not RESULT_OK (a cancelled trade
    // screen included), goes to super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 11 && resultCode == RESULT_OK -> {
                viewModel.reloadSteamFriends()
            }
            requestCode == 13 && resultCode == RESULT_OK -> {
                // If the returned intent carries a likes/comments result, only that row is
                // updated. If the extra is present but parses to null, nothing happens. If there
                // is no extra or no intent at all, the whole feed is reloaded.
                if (data != null && data.hasExtra("com.evvadex.skinswipe.extras.likes_comments")) {
                    val result: LikesCommentsResult? = data.getParcelableExtra("com.evvadex.skinswipe.extras.likes_comments")
                    if (result != null) {
                        newsAdapter.updateLikesComments(result)
                    }
                } else {
                    refreshAll()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // setContentView must come before setupViews, because the synthetic view references are
    // resolved from this layout. setupViews starts the first loads through refreshAll before
    // observeViewModel attaches the observers.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)

        val intentFilter = IntentFilter().apply {
            addAction("com.evvadex.skinswipe.actions.refresh_premium")
            addAction("com.evvadex.skinswipe.actions.trade_ban")
        }
        // Registered here and unregistered in onDestroy, so broadcasts are still handled while the
        // activity is stopped.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(actionReceiver, intentFilter)
        }

        setupViews()
        observeViewModel()
    }

    // Pairs with the registration in onCreate, so each created activity unregisters exactly once.
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(actionReceiver)
    }

    // Reloads all content, then redraws the ad block with the current subscriber flag if an ad
    // result with data is already held. If there is no ad data, the ad views are left as they are.
    private fun refreshAd() {
        refreshAll()
        if (::viewModelFactory.isInitialized) {
            // This is null when the profile or its user has not loaded yet, and it is passed to
            // showAd as is.
            val isPremium = viewModel.profile.value?.user?.subscriber
            val ad = mainViewModel.adResult.value?.dataOrNull()
            if (ad != null) {
                showAd(
                    ad,
                    isPremium,
                    layoutAd,
                    textViewAdTitle,
                    imageViewAd,
                    layoutImageAd
                ) {
                    mainViewModel.onAdClick(ad)
                }
            }
        }
    }

    // Each adapter's handlers are set before the adapter is attached. The news list gets its
    // LinearLayoutManager before the scroll listener reads it at the end.
    fun setupViews() {
        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)
        avatarView.onClick {
            viewModel.onAvatarClick()
        }
        buttonBack.onClick {
            viewModel.onBackClick()
        }
        recyclerViewSteamFriends.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        steamFriendsAdapter.apply {
            // Opening a friend goes through profileEvent. A complaint goes through complainResult,
            // which removes that friend from the row when it succeeds.
            friendDetailsHandler = { steamId ->
                viewModel.openProfile(steamId)
            }
            sendComplainHandler = { steamId ->
                viewModel.sendComplain(steamId)
            }
            recyclerViewSteamFriends.adapter = this
        }
        newsList.apply {
            newsAdapter.run {
                // Gives the adapter the activity's default display.
                screenDisplay = this@NewsActivity.windowManager.defaultDisplay
                tradeShareHandler = { trade ->
                    viewModel.shareTrade(trade)
                }
                // The row position is passed along so that the view model's newsItemUpdateResult
                // can patch just that row through updateItem.
                tradeLikeToggleHandler = { tradeId, position, isLiked ->
                    viewModel.likeTrade(tradeId, position, isLiked)
                }
                tradeCreatorOpener = { id ->
                    viewModel.openTradeCreator(id)
                }
                // The position and edit flag go to the view model. Returning from the trade screen
                // with request code 13 may patch the row again via updateLikesComments.
                tradeCommentsOpener = { tradeId, position, allowEdit ->
                    viewModel.openComments(tradeId, position, allowEdit)
                }
                tradeClickHandler = { trade ->
                    viewModel.openTrade(trade)
                }
                auctionShareHandler = { auction ->
                    viewModel.shareAuction(auction)
                }
                skinClickHandler = { skin ->
                    viewModel.onSkinClick(skin)
                }
                auctionSellerOpener = { steamId ->
                    viewModel.openProfile(steamId)
                }
                // The description help opens the FAQ. The awaiting help opens the subscription
                // screen tagged with the NEWS analytics screen.
                tradeDescriptionHelpOpener = {
                    viewModel.openFaq()
                }
                tradeAwaitingHelpOpener = {
                    viewModel.openSubscription(AnalyticsScreen.NEWS)
                }
                newsList.adapter = this
            }
            // This vertical LinearLayoutManager is the one cast and handed to the scroll listener
            // below. A different layout manager type would make that cast throw.
            layoutManager = LinearLayoutManager(this@NewsActivity)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.bg_trades_decorator)?.let { setDrawable(it) }
            }
            addItemDecoration(divider)
            // With no item animator, updateItem and addItems redraw rows directly instead of
            // running RecyclerView's default change animations.
            itemAnimator = null
        }

        storiesList.apply {
            layoutManager = LinearLayoutManager(
                this@NewsActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            storiesAdapter.apply {
                // The story is marked watched before it is opened. The storyEvent observer also
                // flags it as watched in the adapter once the story screen starts.
                storyWatchHandler = { story ->
                    viewModel.markStoryWatched(story)
                    viewModel.openStory(story)
                }
                storiesList.adapter = this
            }
        }

        // Paging has to be attached after the layout manager is set. The initial refreshAll below
        // then resets this listener along with the list.
        scrollListener.setLayoutManager(newsList.layoutManager as LinearLayoutManager)
        newsList.addOnScrollListener(scrollListener)
        newsRefresh.setOnRefreshListener {
            refreshAll()
        }
        refreshAll()
        textViewSteamFriendsAll.setOnClickListener {
            viewModel.onSteamFriendsAllClick()
        }
        // The error state's retry button runs the same full reload as pull-to-refresh.
        viewStateFlipperNews.setRetryMethod { refreshAll() }
    }

    // All observers are registered inside with(viewModel), so unqualified names such as profile,
    // reloadSteamFriends and loadSteamFriends resolve to the view model first.
    fun observeViewModel() {
        with(viewModel) {
            // A Success appends the page. Loading and Error switch the flipper only while the list
            // is empty, so a failed later page keeps the loaded items and only shows a message.
            // setLoaded is also called on error, so the listener can request that page again.
            observe(newsResult) { state ->
                when (state) {
                    is Resource.Success -> {
                        hideRefreshing()
                        if (newsAdapter.isEmpty()) {
                            // This is true only for the first page after a refresh, because the
                            // check runs before the new items are appended.
                            viewStateFlipperNews.showContent()
                        }
                        val paging = state.data
                        // A null news list adds nothing, but the count from the response is still
                        // passed to the paging listener.
                        paging.news?.let { news -> newsAdapter.addItems(news) }
                        scrollListener.setTotalCount(paging.count)
                        scrollListener.setLoaded()
                    }
                    is Resource.Loading -> {
                        if (newsAdapter.isEmpty()) {
                            viewStateFlipperNews.showLoading()
                        }
                    }
                    is Resource.Error -> {
                        if (newsAdapter.isEmpty()) {
                            viewStateFlipperNews.showError()
                        }
                        hideRefreshing()
                        scrollListener.setLoaded()
                        showErrorMessage()
                    }
                }
            }
            // Replaces one row at the position the view model reports. Loading states are ignored.
            observe(newsItemUpdateResult) { state ->
                when (state) {
                    is Resource.Success -> {
                        val update = state.data
                        newsAdapter.updateItem(update.position, update.item)
                    }
                    is Resource.Error -> showErrorMessage()
                }
            }
            observe(skinInfoEvent) { event ->
                event.handle { skin ->
                    val userSteamId = skin.userSteamId
                    val assetId = skin.assetId
                    // An asset lookup needs both values. For example, if userSteamId is present
                    // but assetId is "", the screen opens from the skin object itself.
                    if (userSteamId.isNullOrEmpty() || assetId.isNullOrEmpty()) {
                        startActivity(SkinInfoActivity.createIntent(this@NewsActivity, skin, Screen.NEWS))
                    } else {
                        startActivity(SkinInfoActivity.createIntentByAsset(this@NewsActivity, userSteamId, assetId, Screen.NEWS))
                    }
                }
            }
            // Runs again on every profile emission. The premium flag is true only when subscriber
            // is exactly true, so null counts as false. The web view loads the Steam friends URL
            // formatted with the user's steamId.
            observe(profile) { currentProfile ->
                currentProfile?.user?.let {
                    newsAdapter.setPremium(it.subscriber == true)
                    avatarView.loadAvatar(it.avatarMedium, it.subscriber)
                    loadSteamFriends(webView, getString(R.string.steam_friends_url, it.steamId))
                    newsAdapter.setUserSteamId(it.steamId)
                }
            }
            // A null or false value hides the notice. Each true event replaces both click
            // listeners on the notice.
            observe(tradeBanEvent) { event ->
                event.handleNullable { isBanned ->
                    if (isBanned == true) {
                        viewTradeBan.isVisible = true
                        // First tap expands the ban details, a second one opens the FAQ
                        buttonTradeBan.setOnClickListener {
                            // The ban text's GONE visibility stands for the collapsed state. The
                            // close icon restores that state and the original button label.
                            if (textViewTradeBanText.visibility == View.GONE) {
                                textViewTradeBanButton.text = getString(R.string.trade_ban_faq_button)
                                textViewTradeBanText.isVisible = true
                                imageViewCloseTradeBan.isVisible = true
                            } else {
                                viewModel.onTradeBanFaqClick()
                            }
                        }
                        imageViewCloseTradeBan.setOnClickListener {
                            textViewTradeBanButton.text = getString(R.string.trade_ban_more_button)
                            textViewTradeBanText.isVisible = false
                            imageViewCloseTradeBan.isVisible = false
                        }
                    } else {
                        viewTradeBan.isVisible = false
                    }
                }
            }
            observe(faqEvent) { event ->
                event.handleNullable {
                    startActivity(FaqActivity.createIntent(this@NewsActivity))
                }
            }
            // Only Success triggers a friends reload. Loading and Error states are ignored.
            observe(steamFriendsRefreshResult) { state ->
                when (state) {
                    is Resource.Success -> { reloadSteamFriends() }
                }
            }
            // Success hands the list to the adapter even when it is empty or null. The row's
            // header, link and list are then hidden when there are no friends, and an error hides
            // them too.
            observe(steamFriendsResult) { state ->
                when (state) {
                    is Resource.Loading -> {}
                    is Resource.Error -> setSteamFriendsVisible(false)
                    is Resource.Success -> {
                        val steamFriends = state.data
                        steamFriendsAdapter.setFriends(steamFriends)
                        if (steamFriends.isNullOrEmpty()) {
                            setSteamFriendsVisible(false)
                        } else {
                            setSteamFriendsVisible(true)
                        }
                    }
                }
            }
            observe(profileEvent) { event ->
                event.handle { steamId ->
                    startActivity(ProfileActivity.createIntent(this@NewsActivity, steamId))
                }
            }
            // On success the complaint is logged, the friend returned in data is removed, and the
            // row is hidden once its last friend is gone. The progress overlay tracks Loading,
            // Success and Error.
            observe(complainResult) { state ->
                when (state) {
                    is Resource.Success -> {
                        analytics.logComplainSent()
                        steamFriendsAdapter.removeFriend(state.data)
                        if (steamFriendsAdapter.itemCount == 0) {
                            setSteamFriendsVisible(false)
                        }
                        setProgressVisible(layoutProgress, false)
                    }
                    is Resource.Loading -> {
                        setProgressVisible(layoutProgress, true)
                    }
                    is Resource.Error -> {
                        setProgressVisible(layoutProgress, false)
                        showErrorMessage()
                    }
                }
            }
            observe(premiumEvent) { event ->
                event.handleNullable { }
            }
            // A missing profile, user or subscription history counts as never subscribed, both for
            // the analytics call and for the subscription intent.
            observe(subscriptionEvent) { event ->
                event.handle { screen ->
                    val hasBeenSubscriber = profile.value?.user?.subsHistory?.hasBeenSub() == true
                    analytics.logSubscriptionOpen(screen, hasBeenSubscriber)
                    val hadSubscription = profile.value?.user?.subsHistory?.hasBeenSub() == true
                    startActivity(createSubscriptionIntent(this@NewsActivity, screen, hadSubscription))
                }
            }
            // Uses request code 13, so onActivityResult can apply the returned likes/comments.
            // currentSteamId is null until the profile loads, and it is passed as is to
            // trade.isMyTrade.
            observe(tradeEvent) { event ->
                event.handle { trade ->
                    val tradeId = trade.id
                    val currentSteamId = profile.value?.user?.steamId
                    TradeActivity.createIntent(this@NewsActivity, tradeId, Screen.NEWS, trade.isMyTrade(currentSteamId)).also {
                        startActivityForResult(it, 13)
                    }
                }
            }
            // Auctions share request code 13 with trades, so returning from an auction takes the
            // same patch-or-refresh branch.
            observe(auctionEvent) { event ->
                event.handle { auctionId ->
                    startActivityForResult(AuctionActivity.createIntent(this@NewsActivity, auctionId), 13)
                }
            }
            // Uses request code 11, so a RESULT_OK return reloads the friends row.
            observe(steamFriendsEvent) { event ->
                event.handleNullable {
                    startActivityForResult(SteamFriendsActivity.createIntent(this@NewsActivity), 11)
                }
            }
            // Success shows the banner, writes the number into tvUserLevel and makes the banner
            // open the quests screen. An error hides the banner, and Loading leaves it as it is.
            observe(questsResult) { state ->
                when (state) {
                    is Resource.Loading -> {}
                    is Resource.Error -> {
                        layoutQuestsBanner.isVisible = false
                    }
                    is Resource.Success -> {
                        val questsCount = state.data
                        layoutQuestsBanner.isVisible = true
                        tvUserLevel.text = questsCount.toString()
                        layoutQuestsBanner.setOnClickListener {
                            startActivity(QuestsActivity.createIntent(this@NewsActivity))
                        }
                    }
                }
            }
            // Shares go through the storage permission request before the share intent is built.
            observe(auctionShareEvent) { event ->
                event.handle { auction ->
                    requestAuctionShare(auction)
                }
            }
            observe(tradeShareEvent) { event ->
                event.handle { trade ->
                    requestTradeShare(trade)
                }
            }
            observe(storiesResult) { state ->
                when (state) {
                    is Resource.Loading -> {
                    }
                    is Resource.Error -> {
                    }
                    is Resource.Success -> {
                        // compareBy on a Boolean puts false before true, and sortedWith keeps the
                        // original order among equal keys. So [A watched, B unwatched, C
                        // unwatched] becomes [B, C, A], with unwatched stories first.
                        val storiesInOrder = state.data.sortedWith(compareBy { it.watched })
                        storiesAdapter.setStories(storiesInOrder)
                    }
                }
            }
            // Logs the open, starts the story screen and flags the story as watched in the adapter
            // so the row updates without a reload.
            observe(storyEvent) { event ->
                event.handle { story ->
                    analytics.logStoryOpen()
                    startActivity(StoriesActivity.createIntent(this@NewsActivity, story))
                    storiesAdapter.setWatched(story)
                }
            }
            // Back navigation arrives as this event and finishes the activity.
            observe(closeEvent) { event ->
                event.handleNullable {
                    finish()
                }
            }
        }
    }

    // The flag is cleared only when it is set, so Success and Error can both call this safely.
    private fun hideRefreshing() {
        if (newsRefresh.isRefreshing) {
            newsRefresh.isRefreshing = false
        }
    }

    // Disposes any earlier permission subscription, so only the latest share request goes on to
    // share. A grant shares with a screenshot, and a denial or a stream error falls back to text
    // only.
    private fun requestAuctionShare(auction: Auction) {
        val rxPermissions = RxPermissions(this)
        permissionDisposable?.dispose()
        val request = rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
        permissionDisposable = request.subscribe(
            { isGranted -> shareAuction(auction, isGranted) },
            { shareAuction(auction, false) }
        )
    }

    // Follows the same permission flow as the auction share, but for a trade.
    private fun requestTradeShare(trade: TradeItem) {
        val rxPermissions = RxPermissions(this)
        permissionDisposable?.dispose()
        val request = rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
        permissionDisposable = request.subscribe(
            { isGranted -> shareTrade(trade, isGranted) },
            { shareTrade(trade, false) }
        )
    }

    // Shares a screenshot of the screen when storage access is granted, plain text otherwise
    private fun shareAuction(auction: Auction, withScreenshot: Boolean) {
        // The user's own auctions use a different share URL resource. Both are formatted with the
        // auction id.
        val auctionUrl = if (viewModel.isMyAuction(auction.steamId)) {
            getString(R.string.auction_my_share_url, auction.id)
        } else {
            getString(R.string.auction_share_url, auction.id)
        }
        if (withScreenshot) {
            startActivity(createScreenshotShareIntent(this, rootView, auctionUrl))
        } else {
            startActivity(createTextShareIntent(auctionUrl))
        }
    }

    // Picks the own-trade URL when the view model reports the trade's steamId as the current
    // user's, then shares a screenshot or text the same way as for auctions.
    private fun shareTrade(trade: TradeItem, withScreenshot: Boolean) {
        val tradeUrl = if (viewModel.isMyTrade(trade.steamId)) {
            getString(R.string.trade_my_share_url, trade.id)
        } else {
            getString(R.string.trade_share_url, trade.id)
        }
        if (withScreenshot) {
            startActivity(createScreenshotShareIntent(this, rootView, tradeUrl))
        } else {
            startActivity(createTextShareIntent(tradeUrl))
        }
    }

    // The friends header, the "all" link and the list are always shown or hidden together.
    private fun setSteamFriendsVisible(visible: Boolean) {
        textViewSteamFriends.isVisible = visible
        textViewSteamFriendsAll.isVisible = visible
        recyclerViewSteamFriends.isVisible = visible
    }
}
