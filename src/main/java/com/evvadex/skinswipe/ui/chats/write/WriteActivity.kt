/*
 * Shows a paged, pull-to-refresh list and turns item taps, toolbar clicks and search typing into
 * calls on WriteViewModel, then reacts to the results and events it observes from that view model.
 * A load starts in reloadData, which asks for items, empties the adapter and resets paging. Each
 * finished page is appended and reported back to the pagination listener. The toolbar can switch
 * into a search mode and back, and both switches share one Handler used to debounce queries. The
 * Handler must exist before observers run, and onDestroy drops anything still queued on it.
 */
package com.evvadex.skinswipe.ui.chats.write

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.KeyboardUtils
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.listeners.PaginationListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_write.*

class WriteActivity : BaseActivity() {

    companion object

    // reloadData checks whether this lateinit field is set before it touches the view model.
    @Inject lateinit var viewModelFactory: MapViewModelFactory
    @Inject lateinit var analytics: Analytics

    // Built on first access, so the factory must already be injected by then; reaching it earlier
    // would throw on the uninitialized lateinit field.
    private val viewModel: WriteViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WriteViewModel::class.java)
    }

    @Inject lateinit var writeAdapter: WriteAdapter

    // Holds the pending debounced search query and is shared by the show-search and hide-search
    // handlers.
    lateinit var handler: Handler

    // Only passes the page number it is given on to the view model; when to ask for the next page
    // is left to PaginationListener.
    private val pageListener = object : PaginationListener() {
        override fun loadPage(page: Int) {
            viewModel.loadPage(page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write)
        // Created before observeViewModel because the search observers post to and clear this
        // handler.
        handler = Handler()
        initViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing all callbacks drops a queued search, so onSearchQuery cannot run after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initViews() {
        recyclerViewWrite.apply {
            layoutManager = LinearLayoutManager(this@WriteActivity)
            writeAdapter.setOnSkinClick {
                viewModel.onSkinClick(it)
            }
            writeAdapter.setOnAvatarClick {
                viewModel.onAvatarClick(it)
            }
            writeAdapter.setOnUserClick {
                viewModel.onUserClick(it)
            }
            adapter = writeAdapter
        }
        // This cast cannot fail, because the layout manager was set to a LinearLayoutManager just
        // above.
        pageListener.setLayoutManager(recyclerViewWrite.layoutManager as LinearLayoutManager)
        recyclerViewWrite.addOnScrollListener(pageListener)
        toolbarWrite.apply {
            setNavigationOnClickListener {
                viewModel.onNavigationClick()
            }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.itemSearch) {
                    viewModel.onSearchMenuClick()
                }
                // Returns true for every menu item, so each click is marked handled, not only the
                // search item.
                true
            }
        }
        // The retry button and the swipe gesture both do a full reload from the first page.
        stateViewFlipperWrite.setRetryMethod {
            reloadData()
        }
        swipeRefreshLayoutWrite.setOnRefreshListener {
            reloadData()
        }
    }

    private fun hideRefreshIndicator() {
        if (swipeRefreshLayoutWrite.isRefreshing) {
            swipeRefreshLayoutWrite.isRefreshing = false
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            observe(itemsResult) {
                when (it) {
                    is Resource.Success -> {
                        hideRefreshIndicator()
                        // The view is switched to the data state only when the list is still
                        // empty, which is the first page after a reload; later pages are just
                        // appended.
                        if (writeAdapter.isEmpty()) stateViewFlipperWrite.showData()
                        writeAdapter.addItems(it.data)
                        // Called after both success and error, so each finished request is
                        // reported to the pagination listener whatever its outcome.
                        pageListener.onPageLoaded()
                    }
                    is Resource.Loading -> {
                        if (writeAdapter.isEmpty()) stateViewFlipperWrite.showLoading()
                    }
                    is Resource.Error -> {
                        hideRefreshIndicator()
                        // The error screen appears only when nothing is listed; if items are
                        // already shown, a failed page leaves them as they are.
                        if (writeAdapter.isEmpty()) stateViewFlipperWrite.setStateError(null)
                        pageListener.onPageLoaded()
                    }
                    else -> {}
                }
            }
            observe(roomResult) {
                when (it) {
                    is Resource.Loading -> Unit
                    is Resource.Error -> Unit
                    is Resource.Success -> {
                        startActivity(ChatActivity.createIntent(this@WriteActivity, it.data))
                    }
                    else -> {}
                }
                // Receives every state, loading and error included, not just the success handled
                // above.
                showProgress(layoutProgress, it)
            }
            observe(messageSent) {
                analytics.logScreen(AnalyticsScreen.WRITE)
                reloadData()
            }
            observe(openSkinEvent) { event ->
                event.handle {
                    val userSteamId = it.userSteamId
                    val assetId = it.assetId
                    // Both IDs are required; if either is null, the tap opens nothing.
                    if (userSteamId != null && assetId != null) {
                        startActivity(SkinInfoActivity.createIntentForAsset(this@WriteActivity, userSteamId, assetId, Screen.PEOPLE))
                    }
                }
            }
            observe(openProfileEvent) { event ->
                event.handle {
                    startActivity(ProfileActivity.createIntent(this@WriteActivity, it))
                }
            }
            observe(showSearchEvent) { event ->
                event.handleValue {
                    textViewWriteTitle.visibility = View.GONE
                    layoutSearch.visibility = View.VISIBLE
                    toolbarWrite.apply {
                        navigationIcon = ContextCompat.getDrawable(
                            this@WriteActivity,
                            R.drawable.ic_close_black
                        )
                        setNavigationOnClickListener {
                            viewModel.onSearchBackClick()
                        }
                        editTextSearch.addTextChangedListener(
                            object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    // Search when the query is cleared or has at least two characters, debounced
                                    if (s.isNullOrEmpty() || s.length >= 2) {
                                        // Cancelling the queued query first means only the last
                                        // qualifying edit inside 500 ms is sent. For example,
                                        // typing "ab" queues a search, "abc" within 500 ms
                                        // replaces it, and "abc" is searched. A lone "a" queues
                                        // nothing, because its length is 1.
                                        handler.removeCallbacksAndMessages(null)
                                        handler.postDelayed(
                                            {
                                                viewModel.onSearchQuery("$s")
                                            },
                                            500
                                        )
                                    }
                                }
                                override fun afterTextChanged(s: Editable?) {}
                            }
                        )
                        // The search icon is hidden while search is open and shown again when the
                        // hide-search event runs.
                        menu.findItem(R.id.itemSearch).isVisible = false
                    }
                }
            }
            observe(hideSearchEvent) { event ->
                event.handleValue {
                    KeyboardUtils.hideKeyboard(this@WriteActivity)
                    // Drops a query that is still waiting so it cannot fire after search mode is
                    // closed.
                    handler.removeCallbacksAndMessages(null)

                    textViewWriteTitle.visibility = View.VISIBLE
                    layoutSearch.visibility = View.GONE
                    toolbarWrite.apply {
                        navigationIcon = ContextCompat.getDrawable(
                            this@WriteActivity,
                            R.drawable.ic_back_black
                        )
                        setNavigationOnClickListener {
                            viewModel.onNavigationClick()
                        }
                        // An empty query is sent only when the field holds text, so a search that
                        // was never typed in triggers no extra reload.
                        if (!editTextSearch.text.isNullOrEmpty()) viewModel.onSearchQuery("")
                        menu.findItem(R.id.itemSearch).isVisible = true
                    }
                }
            }
            observe(closeEvent) { event ->
                event.handleValue {
                    finish()
                }
            }
        }
        // The first load runs only after every observer is attached, so its results are seen.
        reloadData()
    }

    fun reloadData() {
        // The check keeps this public method from touching the lazy view model before injection
        // has set its factory.
        if (::viewModelFactory.isInitialized) {
            viewModel.loadItems()
            // Emptying the adapter makes isEmpty true again, so the coming Loading and Success
            // states drive the state view as they did on the first load.
            writeAdapter.clear()
            pageListener.reset()
        }
    }
}
