/*
 * Shows a paged list of updates that reloads from the first page on pull-to-refresh, on retry, or
 * when the fragment is shown again. Each result from the view model's updates stream switches the
 * state flipper, appends items to the adapter and hands the scroll listener the data's count.
 * Further pages are requested through the scroll listener's onLoadMore. Taps on items and users go
 * through the view model as events, which the observers turn into a skin dialog or a profile
 * screen.
 */
package com.evvadex.skinswipe.ui.news.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.common.EventParam
import com.evvadex.skinswipe.common.FeedKind
import com.evvadex.skinswipe.dialog.PositionEndlessScrollListener
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.util.showError
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news_updates.*

class UpdatesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Lazy, so the injected factory is first read on use, after injection has set it.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(UpdatesViewModel::class.java)
    }

    @Inject
    lateinit var updatesAdapter: UpdatesAdapter

    private val scrollListener = object :
        PositionEndlessScrollListener() {
        // The listener passes its own offset straight through, and the new page is appended by the
        // updates observer.
        override fun onLoadMore(offset: Int) {
            viewModel.loadUpdates(offset)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_news_updates, container, false)

    override fun setupObservers() {
        observe(viewModel.updates) { resource ->
            if (resource is Resource.Success) {
                // The flipper moves to data only while the adapter is still empty, which is on the
                // first page of a load.
                if (updatesAdapter.isEmpty())
                    stateViewFlipperUpdates.showData()

                hideRefresh()

                // Updates may be null, yet count is still handed to the listener and loading is
                // cleared, so paging is not left stuck.
                resource.data.updates?.let {
                    updatesAdapter.addItems(it)
                }
                scrollListener.setLastRequestedPosition(resource.data.count)
                scrollListener.clearLoading()
            } else if (resource is Resource.Empty) {
                // Loading replaces the list only when there is nothing to show, so existing items
                // stay visible.
                if (updatesAdapter.isEmpty())
                    stateViewFlipperUpdates.showLoading()
            } else if (resource is Resource.Error) {
                // The full error state appears only with no items; otherwise the items stay and
                // just the error message is shown.
                if (updatesAdapter.isEmpty())
                    stateViewFlipperUpdates.setStateError(resource.throwable)

                hideRefresh()
                scrollListener.clearLoading()
                context?.let {
                    it.showError()
                }
            }
        }

        observe(viewModel.skinEvent) { event ->
            event.handleIfNotConsumed {
                activity?.let { act ->
                    act.showSkinDialog(it)
                }
            }
        }

        observe(viewModel.steamIdEvent) { event ->
            event.handleIfNotConsumed { steamId ->
                context?.let {
                    startActivity(ProfileInfoActivity.createIntent(it, steamId))
                }
            }
        }
    }

    override fun setupViews() {
        // Without a context, no listeners are set and no first load starts.
        if (context != null) {
            updatesAdapter.setOnInfoItemClickListener {
                Analytics.logEvent(
                    AnalyticsEvent.OPEN_SKIN,
                    mapOf(
                        EventParam.FROM.value to FeedKind.FEED_UPDATES.label
                    )
                )
                viewModel.postSkin(it)
            }
            updatesAdapter.setOnUserClickListener {
                viewModel.postSteamId(it)
                Analytics.logEvent(
                    AnalyticsEvent.OPEN_PROFILE,
                    mapOf(
                        EventParam.FROM.value to FeedKind.FEED_UPDATES.label
                    )
                )
            }

            recyclerViewUpdates.adapter = updatesAdapter
            recyclerViewUpdates.layoutManager = LinearLayoutManager(recyclerViewUpdates.context)
            // The cast holds because the layout manager was set to a LinearLayoutManager on the
            // line above.
            scrollListener.setLayoutManager(
                recyclerViewUpdates.layoutManager as LinearLayoutManager)
            recyclerViewUpdates.addOnScrollListener(scrollListener)
            swipeRefreshLayoutUpdates.setOnRefreshListener { loadUpdates() }
            stateViewFlipperUpdates.setRetryMethod { loadUpdates() }

            // The spinner is turned on by hand for the first load, and hideRefresh turns it off on
            // success or error.
            swipeRefreshLayoutUpdates.isRefreshing = true
            loadUpdates()
        }
    }

    private var shown = false

    /**
     * The first showing loads from setupViews; coming back into view loads the first page again,
     * so the list shows what changed meanwhile.
     */
    override fun loadData() {
        // The first call only sets the flag, because setupViews already started the first load.
        if (shown) {
            loadUpdates()
        } else {
            shown = true
        }
    }

    // Reloads the list from the first page
    private fun loadUpdates() {
        // The adapter is emptied and the listener reset alongside the request for offset 0, so the
        // new results start a fresh list and paging restarts from the beginning.
        viewModel.loadUpdates(0)
        updatesAdapter.clearItems()
        scrollListener.reset()
    }

    private fun hideRefresh() {
        // Both success and error call this, so it checks first and only changes the spinner when
        // one is showing.
        if (swipeRefreshLayoutUpdates.isRefreshing) {
            swipeRefreshLayoutUpdates.isRefreshing = false
        }
    }

    companion object {
        fun newInstance() = UpdatesFragment()
    }
}
