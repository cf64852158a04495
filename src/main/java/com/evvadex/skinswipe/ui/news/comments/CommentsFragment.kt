/*
 * Shows a paged list of news comments in a swipe-to-refresh list, and opens skins, auctions,
 * trades and profiles when their items are tapped. setupObservers connects adapter clicks, scroll
 * paging, pull-to-refresh and retry to the view model's loadComments. setupViews observes the
 * comments resource and the navigation events. Each tap logs an analytics event with FROM set to
 * the comments feed label, then posts an id to the view model. The fragment observes the matching
 * event stream and opens a dialog or activity from it. Paging state lives in scrollListener, which
 * gets the response count and has its loading flag cleared after each success or error.
 */
package com.evvadex.skinswipe.ui.news.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.common.EventParam
import com.evvadex.skinswipe.common.FeedKind
import com.evvadex.skinswipe.dialog.PositionEndlessScrollListener
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news_comments.*

class CommentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var commentsAdapter: CommentsAdapter

    // Built on first access, so viewModelFactory must already be injected by then.
    private val viewModel: CommentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CommentsViewModel::class.java]
    }

    // Asks the view model for the page number the listener reports once scrolling nears the end of
    // the list.
    private val scrollListener = object : PositionEndlessScrollListener() {
        override fun onLoadMore(page: Int) {
            viewModel.loadComments(page)
        }
    }

    // Clears the list and resets the paging state so scrolling starts over, while loadComments
    // asks for the first page (offset 0).
    private fun reloadComments() {
        viewModel.loadComments(0)
        commentsAdapter.clear()
        scrollListener.reset()
    }

    // Stays false until the first loadData call, so the initial showing does not load twice.
    private var shown = false

    /**
     * The first showing loads from setupObservers; coming back into view loads the first page
     * again, so the list shows what changed meanwhile.
     */
    override fun loadData() {
        if (shown) {
            reloadComments()
        } else {
            shown = true
        }
    }

    // Called on both Success and Error, so the spinner started by pull-to-refresh or the initial
    // load always stops.
    private fun hideRefreshIndicator() {
        if (swipeRefreshLayoutComments.isRefreshing) {
            swipeRefreshLayoutComments.isRefreshing = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_news_comments, container, false)
    }

    override fun setupObservers() {
        // Without a context nothing is wired up: no click listeners, adapter, scroll listener or
        // refresh handler.
        context ?: return
        commentsAdapter.run {
            setOnInfoItemClickListener {
                Analytics.logEvent(AnalyticsEvent.OPEN_SKIN, mapOf(EventParam.FROM.value to FeedKind.FEED_COMMENTS.label))
                viewModel.postSkin(it)
            }
            setOnAuctionClickListener {
                Analytics.logEvent(AnalyticsEvent.OPEN_AUCTION, mapOf(EventParam.FROM.value to FeedKind.FEED_COMMENTS.label))
                viewModel.postAuctionId(it)
            }
            setOnTradeClickListener {
                Analytics.logEvent(AnalyticsEvent.OPEN_TRADE, mapOf(EventParam.FROM.value to FeedKind.FEED_COMMENTS.label))
                viewModel.postTradeId(it)
            }
            setOnUserClickListener {
                viewModel.postSteamId(it)
                Analytics.logEvent(AnalyticsEvent.OPEN_PROFILE, mapOf(EventParam.FROM.value to FeedKind.FEED_COMMENTS.label))
            }
        }
        recyclerViewComments.run {
            adapter = commentsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The cast holds because the layout manager was set to a LinearLayoutManager just above.
        scrollListener.setLayoutManager(recyclerViewComments.layoutManager as LinearLayoutManager)
        recyclerViewComments.addOnScrollListener(scrollListener)
        swipeRefreshLayoutComments.setOnRefreshListener {
            reloadComments()
        }
        stateViewFlipperComments.run {
            setRetryMethod {
                reloadComments()
            }
        }
        // Shows the spinner during the first load; hideRefreshIndicator clears it when a result
        // arrives.
        swipeRefreshLayoutComments.isRefreshing = true
        reloadComments()
    }

    override fun setupViews() {
        observe(viewModel.comments) { result ->
            when (result) {
                is Resource.Success -> {
                    hideRefreshIndicator()
                    // Switches from the loading or error state to the list only on the first page;
                    // later pages just append.
                    if (commentsAdapter.isEmpty()) stateViewFlipperComments.showData()
                    result.data.comments?.let { commentLists ->
                        commentsAdapter.addItems(commentLists)
                    }
                    // Passes the count from the response, and clearing the loading flag lets the
                    // next onLoadMore fire.
                    scrollListener.setLastRequestedPosition(result.data.count)
                    scrollListener.clearLoading()
                }
                is Resource.Empty -> {
                    // The loading state appears only when nothing is listed, so a page fetch does
                    // not hide comments already shown.
                    if (commentsAdapter.isEmpty()) stateViewFlipperComments.showLoading()
                }
                is Resource.Error -> {
                    hideRefreshIndicator()
                    scrollListener.clearLoading()
                    // With comments already listed, they stay visible and only the error dialog
                    // appears; otherwise the flipper shows the error view with its retry.
                    if (commentsAdapter.isEmpty()) stateViewFlipperComments.setStateError(result.throwable)
                    context?.let { Dialogs.showError(it) }
                }
                else -> {}
            }
        }
        observe(viewModel.skinEvent) { event ->
            event.handle {
                // If the fragment is detached from its activity, no skin dialog is shown.
                activity?.let { activity -> activity.showSkinDialog(it) }
            }
        }
        observe(viewModel.tradeIdEvent) { event ->
            event.handle { id ->
                context?.let { startActivity(TradeActivity.createIntent(it, id)) }
            }
        }
        observe(viewModel.auctionIdEvent) { event ->
            event.handle { id ->
                context?.let { startActivity(AuctionActivity.createIntent(it, id)) }
            }
        }
        observe(viewModel.steamIdEvent) { event ->
            event.handle { steamId ->
                context?.let { startActivity(ProfileInfoActivity.createIntent(it, steamId)) }
            }
        }
    }

    companion object {

        /**
         * Takes no arguments; the fragment loads its comments through the injected view model.
         */
        fun create() = CommentsFragment()
    }
}
