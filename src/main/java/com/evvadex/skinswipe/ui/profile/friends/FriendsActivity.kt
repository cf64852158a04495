/*
 * Shows a paged, searchable friend list for the Steam id passed in the launch intent, and opens
 * chat, profile, skin or trade screens from list rows. onCreate reads the id, setupViews forwards
 * adapter clicks and scrolling to the view model, and observeViewModel turns view model results
 * and events into screen changes. friendsAdapter, paginationListener and the state flipper are
 * shared: whether the adapter is empty decides if the flipper switches state. A full reload
 * happens through loadFriends, called by the retry button and every refreshEvent.
 */
package com.evvadex.skinswipe.ui.profile.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.KeyboardUtils
import com.evvadex.skinswipe.util.setEmptyText
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.listeners.PaginationListener
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.views.StateViewFlipper

import javax.inject.Inject

class FriendsActivity : BaseActivity() {

    companion object {

        /**
         * The extra key must match the one onCreate reads, or steamId is never set.
         */
        fun createIntent(context: Context, steamId: String): Intent {
            return Intent(context, FriendsActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Lazy creation puts off building the view model until first use, which must come after
     * viewModelFactory is injected; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: FriendsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FriendsViewModel::class.java)
    }

    @Inject
    lateinit var friendsAdapter: FriendsAdapter

    /**
     * Debounces search queries; created in onCreate and cleared in onDestroy.
     */
    private lateinit var searchHandler: Handler
    /**
     * Set only when the intent carries the extra; without it, loadFriends and page loads throw on
     * this lateinit.
     */
    lateinit var steamId: String

    /**
     * Forwards each page number the listener asks for to the view model, always for the same
     * steamId.
     */
    private val paginationListener: PaginationListener = object : PaginationListener() {

        override fun loadPage(page: Int) {
            viewModel.loadFriends(steamId, page)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_friends)

        // The no-argument Handler uses the looper of the current thread, the main thread in
        // onCreate, so debounced queries run on the UI thread.
        searchHandler = Handler()

        if (intent != null) {
            intent.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let {
                steamId = it
            }
        }

        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced query so it cannot reach the view model after the activity
        // is destroyed.
        searchHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs only once the factory is injected, so an early call does nothing. It requests the first
     * page, then empties the adapter and resets paging, so the next Loading or Success result
     * meets an empty adapter and switches the state flipper again.
     */
    fun loadFriends() {
        if (this::viewModelFactory.isInitialized) {
            viewModel.loadFriends(steamId)
            friendsAdapter.clear()
            paginationListener.reset()
        }
    }

    // region --- Interface

    private fun onSearchOpenClick(view: View) {
        viewModel.onSearchOpenClick()
    }

    private fun onSearchCloseClick(view: View) {
        viewModel.onSearchCloseClick()
    }

    private fun onSearchClearClick(view: View) {
        viewModel.onSearchClearClick()
    }

    // endregion

    // region --- Setup

    fun setupViews() {
        val appBar: AppBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        val collapsingToolbar: CollapsingToolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        setupCollapsingToolbar(appBar, collapsingToolbar, true)

        val searchOpen: AppCompatImageView = findViewById<AppCompatImageView>(R.id.imageViewSearch)
        searchOpen.setOnClickListener { onSearchOpenClick(it) }

        val searchClose: AppCompatImageView = findViewById<AppCompatImageView>(R.id.imageViewSearchClose)
        searchClose.setOnClickListener { onSearchCloseClick(it) }

        val recyclerViewFriends: RecyclerView = findViewById<RecyclerView>(R.id.recyclerViewFriends)
        recyclerViewFriends.layoutManager = LinearLayoutManager(this)
        // Row clicks go straight to the view model, which answers through the events observed in
        // observeViewModel.
        friendsAdapter.setOnChatClickListener { viewModel.onChatClick(it) }
        friendsAdapter.setOnProfileClickListener { viewModel.onProfileClick(it) }
        friendsAdapter.setOnSkinClickListener { viewModel.onSkinClick(it) }
        friendsAdapter.setOnTradeClickListener { viewModel.onTradeClick(it) }
        recyclerViewFriends.adapter = friendsAdapter
        // The cast holds because the manager was set to a LinearLayoutManager a few lines above.
        paginationListener.setLayoutManager(recyclerViewFriends.layoutManager as LinearLayoutManager)
        recyclerViewFriends.addOnScrollListener(paginationListener)

        val stateView: StateViewFlipper = findViewById<StateViewFlipper>(R.id.stateViewFlipperFriends)
        // Retry does a full reload from the first page, not just the failed page.
        stateView.setRetryMethod { loadFriends() }
    }

    fun observeViewModel() {
        // The flipper changes only while the adapter is empty, so later pages append without it.
        // For example, an error on page 2 leaves the loaded rows visible and only releases
        // pagination.
        observe(viewModel.friends) { result ->
            when (result) {
                is Resource.Success -> {
                    if (friendsAdapter.isEmpty()) {
                        findViewById<StateViewFlipper>(R.id.stateViewFlipperFriends).showData()
                    }
                    // Items from every successful page are appended, so the list builds up across
                    // pages until loadFriends clears it.
                    friendsAdapter.addItems(result.data)
                    paginationListener.onPageLoaded()
                }
                is Resource.Loading -> {
                    if (friendsAdapter.isEmpty()) {
                        findViewById<StateViewFlipper>(R.id.stateViewFlipperFriends).showLoading()
                    }
                }
                is Resource.Error -> {
                    if (friendsAdapter.isEmpty()) {
                        val stateView: StateViewFlipper =
                            findViewById<StateViewFlipper>(R.id.stateViewFlipperFriends)
                        stateView.setStateError(null)
                    }
                    // Releasing the listener on errors as well as on success keeps it from waiting
                    // forever for a page that failed.
                    paginationListener.onPageLoaded()
                }
                else -> {}
            }
        }

        observe(viewModel.chatRoom) { result ->
            val progress: FrameLayout = findViewById<FrameLayout>(R.id.layoutProgress)
            // Every chatRoom result goes to showProgress first, and only Success then opens the
            // chat.
            showProgress(progress, result)

            when (result) {
                is Resource.Success -> {
                    val room = result.data
                    startActivity(ChatActivity.createIntent(this, room))
                }
                is Resource.Loading -> Unit
                is Resource.Error -> Unit
                else -> {}
            }
        }

        observe(viewModel.closeEvent) { event ->
            event.consumeFlag { finish() }
        }

        observe(viewModel.openSkinEvent) { event ->
            event.consume { skin ->
                val userSteamId = skin.userSteamId
                val assetId = skin.assetId
                // A skin missing either its owner id or its asset id is ignored and opens nothing.
                if (userSteamId != null && assetId != null) {
                    startActivity(
                        SkinInfoActivity.createIntentForAsset(
                            this,
                            userSteamId,
                            assetId,
                            Screen.FRIENDS
                        )
                    )
                }
            }
        }

        observe(viewModel.openProfileEvent) { event ->
            event.consume { steamId ->
                startActivity(ProfileActivity.createIntent(this, steamId))
            }
        }

        observe(viewModel.openTradeEvent) { event ->
            event.consume { it ->
                startActivity(
                    TakeItemsActivity.createIntent(
                        this,
                        it
                    )
                )
            }
        }

        // Reveals the search bar and attaches the clear button and a text watcher to the search
        // field.
        observe(viewModel.showSearchEvent) { event ->
            event.consumeFlag {
                val layoutSearch: LinearLayout = findViewById<LinearLayout>(R.id.layoutSearch)
                layoutSearch.visibility = View.VISIBLE

                val buttonClear: AppCompatImageView = findViewById<AppCompatImageView>(R.id.imageViewSearchClear)
                buttonClear.setOnClickListener {
                    onSearchClearClick(it)
                }

                val editTextSearch: AppCompatEditText = findViewById<AppCompatEditText>(R.id.editTextSearch)
                editTextSearch.addTextChangedListener(
                    object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Search only for an empty query or at least two characters, debounced
                            if (s.isNullOrEmpty() || s.length >= 2) {
                                // Cancelling before posting restarts the 500 ms window. Typing
                                // "ab" then "abc" inside it sends only "abc". A one-character text
                                // posts nothing and cancels nothing, so a query still pending from
                                // "ab" still fires after deleting back to "a".
                                searchHandler.removeCallbacksAndMessages(null)
                                searchHandler.postDelayed({
                                    viewModel.onSearchQueryChanged(s.toString())
                                }, 500)
                            }
                        }
                    })
            }
        }

        observe(viewModel.hideSearchEvent) { event ->
            event.consumeFlag {
                // Closing search hides the keyboard, hides the bar and clears the field, then
                // sends a null query at once rather than through the debounce.
                KeyboardUtils.hideKeyboard(this)
                findViewById<LinearLayout>(R.id.layoutSearch).visibility = View.GONE
                findViewById<AppCompatEditText>(R.id.editTextSearch).setEmptyText()
                viewModel.onSearchQueryChanged(null)
            }
        }

        observe(viewModel.refreshEvent) {
            // The screen view is logged on every refresh, and each refresh reloads from the first
            // page.
            analytics.logScreen(AnalyticsScreen.FRIENDS)
            loadFriends()
        }
    }

    // endregion
}
