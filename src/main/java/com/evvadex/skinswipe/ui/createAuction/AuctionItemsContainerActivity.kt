/*
 * Hosts the auction item picker by reading a steam id from the launching intent, placing an
 * AuctionItemsFragment in the container, and switching the toolbar between title mode and search
 * mode. Toolbar clicks only call AuctionItemsViewModel methods, and the activity changes its UI in
 * the observers that react to the events the view model emits. Typed search text is debounced on
 * the handler before it reaches the view model. The view model's query events are then passed on
 * to the fragment container.
 */
package com.evvadex.skinswipe.ui.createAuction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.createAuction.items.AuctionItemsFragment
import com.evvadex.skinswipe.util.KeyboardUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_auction_items_container.*

class AuctionItemsContainerActivity : BaseActivity() {

    // Created lazily on first use, so viewModelFactory must already be injected by then; the first
    // use happens in observeViewModel during onCreate.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuctionItemsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private var searchWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auction_items_container)
        // Must be set before observeViewModel, because the search watcher and the hide-search
        // observer post to this handler and cancel its callbacks.
        handler = Handler()

        intent?.let {
            // The key must match the one in createIntent. If the extra is missing, no steam id is
            // set and setupViews adds no fragment.
            it.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let(::setSteamId)
        }

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        textViewContainerItemsTitle.text = getString(R.string.auctions_create_auction)
        toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.itemFilters -> {
                   viewModel.showFilters()
                }

                R.id.itemSearch -> {
                    viewModel.openSearch()
                }
            }

            // Returns true for every item, including ids not matched above, so each click counts
            // as consumed.
            true
        }

        // The fragment is added only when a steam id is present; otherwise the container stays
        // empty.
        getSteamId()?.let { steamId ->
            replaceFragment(R.id.containerAuction, AuctionItemsFragment.newInstance(steamId))
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            observe(viewModel.backPressedEvent()) {
                it.handle {
                    onBackPressed()
                }
            }

            observe(clearContainerEvent()) {
                it.handle {
                    clearFragments(R.id.containerAuction)
                }
            }

            observe(showSearchEvent()) {
                it.handle {
                    textViewContainerItemsTitle.visibility = View.GONE
                    layoutSearch.visibility = View.VISIBLE
                    toolbar.navigationIcon = ContextCompat.getDrawable(this@AuctionItemsContainerActivity, R.drawable.ic_close_black)
                    // In search mode the navigation button clears the search instead of going
                    // back; hideSearchEvent restores the back behaviour.
                    toolbar.setNavigationOnClickListener {
                        viewModel.clearSearch()
                    }
                    // Detaching the earlier watcher stops repeated show-search events from
                    // stacking listeners that would each post the same query.
                    searchWatcher?.let { editTextSearch.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // Debounced search: runs for a cleared field or at least two characters
                            if (s.isNullOrEmpty() || s.length >= 2) {
                                // Cancelling every pending callback before posting means only the
                                // last qualifying change within 500 ms is sent. For example,
                                // typing "ak" and then "ak4" within half a second sends only
                                // "ak4".
                                handler.removeCallbacksAndMessages(null)
                                handler.postDelayed(
                                    {
                                        viewModel.updateSearchQuery(s.toString())
                                    },
                                    500L
                                )
                            }
                        }
                    }
                    searchWatcher = watcher
                    editTextSearch.addTextChangedListener(watcher)

                    toolbar.menu.findItem(R.id.itemSearch).isVisible = false
                }
            }

            observe(hideSearchEvent()) {
                it.handle {
                    KeyboardUtils.hideKeyboard(this@AuctionItemsContainerActivity)
                    textViewContainerItemsTitle.visibility = View.VISIBLE
                    layoutSearch.visibility = View.GONE
                    toolbar.navigationIcon = ContextCompat.getDrawable(this@AuctionItemsContainerActivity, R.drawable.ic_back_black)
                    toolbar.setNavigationOnClickListener {
                        viewModel.navigateBack()
                    }

                    // Drops any pending debounced query so it cannot re-apply a search after the
                    // search bar has closed.
                    handler.removeCallbacksAndMessages(null)

                    // An empty query is sent only when the field holds text, so closing an unused
                    // search emits nothing. The field's text itself is not cleared here.
                    if (editTextSearch.text?.isNotEmpty() == true) {
                        viewModel.updateSearchQuery("")
                    }

                    toolbar.menu.findItem(R.id.itemSearch).isVisible = true
                }
            }

            observe(searchQueryEvent()) {
                // Each query is passed on to whatever fragment currently occupies the container.
                sendQueryToContainer(R.id.containerAuction, it)
            }
        }
    }

    companion object {
        /**
         * This builds the intent whose extra onCreate reads back with the same key.
         */
        fun createIntent(context: Context, steamId: String): Intent {
            return Intent(context, AuctionItemsContainerActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
            }
        }
    }
}
