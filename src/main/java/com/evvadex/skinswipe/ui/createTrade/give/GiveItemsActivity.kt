/*
 * Lets the user pick skins from their own inventory to give in a trade, keeping the picked skins
 * in a bottom sheet until they continue. onCreate reads the extras, then setupRecyclerViews wires
 * the adapters and controls to the view model, and observeViewModel subscribes to its LiveData and
 * starts the data chain with loadIntersections. A successful intersection result fills the
 * per-game counts and loads the first page, and later pages come from the scroll listener. Filter,
 * search and filter-sheet changes all end in loadTradeSkins, which clears the grid before
 * reloading. handler is shared by the search debounce and the delayed reload after a filter
 * change.
 */
package com.evvadex.skinswipe.ui.createTrade.give

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.PagedScrollListener
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.ui.createTrade.trade.CreateTradeActivity
import com.evvadex.skinswipe.ui.views.GridSpacingItemDecoration
import com.evvadex.skinswipe.util.FilterExtensionsKt.convertFilterType
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_give_items.*

class GiveItemsActivity : BaseActivity() {

    // Set when the first selection expands the sheet automatically, and reset when the count drops
    // to zero, so the automatic expansion happens once per run of selections.
    private var bottomSheetExpanded = false

    // The sheet state callback is registered once for the activity.
    private var sheetCallbackAdded = false

    companion object {
        /**
         * The extra keys must match the ones read in onCreate; roomName may be null and is passed
         * on to CreateTradeActivity.
         */
        fun createIntent(context: Context, steamId: String, roomName: String?) =
            Intent(context, GiveItemsActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
                putExtra("com.evvadex.skinswipe.extras.room_name", roomName)
            }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Resolved lazily on first use, so viewModelFactory must already be set by then; with the
    // activity as owner, the provider returns the same instance for as long as the activity's
    // ViewModelStore lives.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GiveItemsPresenter::class.java)
    }

    // Scoped to this activity, so any component asking this activity's provider for
    // SelectedFiltersViewModel shares this instance; its selection is observed in
    // observeViewModel.
    private val sharedFiltersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectedFiltersViewModel::class.java)
    }

    @Inject
    lateinit var tradeSkinAdapter: CheckableSkinAdapter
    @Inject
    lateinit var bottomSheetSkinAdapter: TradeSkinAdapter

    // Required: if the steam_id extra is missing this stays uninitialized, and the first read (in
    // loadIntersections or paging) throws.
    lateinit var steamId: String
    private var roomName: String? = null

    // Both handlers are emptied in onStop, so no delayed search or reload runs after the screen
    // stops.
    private lateinit var handler: Handler
    private lateinit var searchHandler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_give_items)
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { this.steamId = it }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.room_name")?.let { this.roomName = it }

        handler = Handler()
        searchHandler = Handler()

        // Adapters and click listeners are set up before any observer is registered, so incoming
        // data always finds an adapter attached.
        setupRecyclerViews()
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        // Passing null removes every pending callback and message, not just one.
        handler.removeCallbacksAndMessages(null)
        searchHandler.removeCallbacksAndMessages(null)
    }

    // Loads the next page of skins while the list is scrolled
    private val countListener = object : PagedScrollListener() {
        // Only pages after the first come from here; the first page is requested by loadInitial or
        // loadTradeSkins.
        override fun onLoadMore(page: Int) {
            viewModel.loadItems(viewModel.filterType, viewModel.searchQueryLiveData.value, page, steamId)
        }
    }

    fun setupRecyclerViews() {
        // Three columns. GridLayoutManager extends LinearLayoutManager, which is why the cast for
        // the paging listener works.
        recyclerViewGiveItems.layoutManager = GridLayoutManager(recyclerViewGiveItems.context, 3)
        // Tapping info opens the skin dialog through selectSkin and skinClickLiveData; tapping the
        // item toggles its checked state.
        tradeSkinAdapter.setOnInfoClickListener { skin ->
            viewModel.selectSkin(skin)
        }
        tradeSkinAdapter.setOnItemClickListener { skinCheck ->
            viewModel.onSkinChecked(skinCheck)
        }
        recyclerViewGiveItems.addItemDecoration(
            GridSpacingItemDecoration(recyclerViewGiveItems.resources.getDimensionPixelSize(R.dimen.small_padding))
        )
        recyclerViewGiveItems.adapter = tradeSkinAdapter
        countListener.setLayoutManager(recyclerViewGiveItems.layoutManager as LinearLayoutManager)
        recyclerViewGiveItems.addOnScrollListener(countListener)

        // These buttons only write filterType; restyling and reloading happen in the
        // filterTypeLiveData observer.
        buttonFilterAll.setOnClickListener { viewModel.filterType = GameType.ALL }
        buttonFilterCs.setOnClickListener { viewModel.filterType = GameType.CSGO }
        buttonFilterDota.setOnClickListener { viewModel.filterType = GameType.DOTA2 }
        // Same path as the system back key: toggle, then toggleLiveData finishes the activity.
        buttonBack.setOnClickListener { viewModel.toggle() }
        buttonFilters.setOnClickListener {
            viewModel.emitCurrentFilterType()
        }

        recyclerViewBottomSheetSkins.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        bottomSheetSkinAdapter.setItemClickListener { skin ->
            viewModel.selectSkin(skin)
        }
        // Here the info tap removes the skin: the view model gets an unchecked wrapper and the
        // grid unticks the same skin, so the grid and the sheet stay in step.
        bottomSheetSkinAdapter.setInfoClickListener { skin ->
            viewModel.onSkinChecked(SkinCheckWrapper(skin, false))
            tradeSkinAdapter.uncheckSkin(skin)
        }
        recyclerViewBottomSheetSkins.adapter = bottomSheetSkinAdapter

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetTrade)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // The top indicator flips between expanded and collapsed; any state other than expanded
        // counts as collapsed.
        layoutTopIndicator.setOnClickListener {
            bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                BottomSheetBehavior.STATE_COLLAPSED
            else
                BottomSheetBehavior.STATE_EXPANDED
        }

        buttonContinue.setOnClickListener { viewModel.createTrade() }

        // Retrying reloads from the first page with the current filter and query.
        stateViewFlipperGiveItems.setRetryMethod {
            loadTradeSkins()
        }

        editTextSearch.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if ((event.action == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.searchQuery = editTextSearch.text.toString()
                true
            } else false
        }
        editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Search is debounced and only runs for an empty query or at least two characters
                if (s.isNullOrEmpty() || s.length >= 2) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({ viewModel.searchQuery = s.toString() }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    // Clearing first makes the next page replace the list, and makes the isEmpty checks in the
    // skinChecks observer pick the loading, data or empty view. The page argument is left to its
    // default.
    private fun loadTradeSkins() {
        tradeSkinAdapter.clearItems()
        viewModel.loadItems(viewModel.filterType, viewModel.searchQueryLiveData.value, steamId = steamId)
    }

    // Selected filters get blue text, a white icon and a blue background; the others are drawn in
    // the dark grey.
    private fun applyFilterStyle(
        selected: Boolean,
        title: TextView,
        text: TextView,
        icon: AppCompatImageView,
        layout: FrameLayout
    ) {
        title.setTextColor(
            if (selected)
                ContextCompat.getColor(this, R.color.colorBlueText)
            else
                ContextCompat.getColor(this, R.color.colorProfDark)
        )
        text.setTextColor(
            if (selected)
                ContextCompat.getColor(this, R.color.colorBlueText)
            else
                ContextCompat.getColor(this, R.color.colorProfDark)
        )
        icon.setColorFilter(
            if (selected)
                ContextCompat.getColor(this, R.color.colorWhite)
            else
                ContextCompat.getColor(this, R.color.colorProfDark)
        )
        layout.background = ContextCompat.getDrawable(
            this,
            if (selected) R.drawable.bg_small_button_blue_ripple else R.drawable.bg_small_button_gray_ripple
        )
    }

    fun observeViewModel() {
        viewModel.intersectionLiveData.observe {
            // Missing counts show as 0. The first page is only requested after this succeeds.
            if (this is Resource.Success) {
                val intersection = data
                textViewFilterAllText.text = (intersection.allMySkinsCountForTrade ?: 0).toString()
                textViewFilterCsText.text = (intersection.myCSSkinsCount ?: 0).toString()
                textViewFilterDotaText.text = (intersection.myDotaSkinsCount ?: 0).toString()
                viewModel.loadInitial(viewModel.filterType, viewModel.searchQueryLiveData.value, steamId)
            }
        }

        viewModel.skinChecksLiveData.observe {
            if (this is Resource.Success) {
                // Checked before adding, so the flipper switches to data only for the first page
                // after a reset.
                if (tradeSkinAdapter.isEmpty) {
                    stateViewFlipperGiveItems.showData()
                }
                tradeSkinAdapter.addItems(data)
                countListener.clearLoading()
                // Checked after adding: a first page with no items still switches to data, but
                // then shows the empty text instead of the grid.
                if (tradeSkinAdapter.isEmpty) {
                    recyclerViewGiveItems.visibility = View.GONE
                    textViewEmpty.visibility = View.VISIBLE
                } else {
                    recyclerViewGiveItems.visibility = View.VISIBLE
                    textViewEmpty.visibility = View.GONE
                }
            } else if (this is Resource.Empty) {
                // Loading and error states replace the screen only when nothing is listed yet; a
                // failed later page keeps the items already shown.
                if (tradeSkinAdapter.isEmpty) {
                    stateViewFlipperGiveItems.showLoading()
                }
            } else if (this is Resource.Error) {
                if (tradeSkinAdapter.isEmpty) {
                    stateViewFlipperGiveItems.setStateError(throwable)
                }
            }
        }

        viewModel.filterTypeLiveData.observe {
            // Each event restyles all three buttons, so exactly the matching one looks selected,
            // then reloads after 300 ms.
            ifNew {
                applyFilterStyle(this == GameType.ALL, textViewFilterAllTitle, textViewFilterAllText, imageViewFilterAll, buttonFilterAll)
                applyFilterStyle(this == GameType.CSGO, textViewFilterCsTitle, textViewFilterCsText, imageViewFilterCs, buttonFilterCs)
                applyFilterStyle(this == GameType.DOTA2, textViewFilterDotaTitle, textViewFilterDotaText, imageViewFilterDota, buttonFilterDota)

                handler.postDelayed({ loadTradeSkins() }, 300)
            }
        }

        viewModel.toggleLiveData.observe {
            handle { finish() }
        }

        // Every emitted query, including an empty one, reloads from the first page.
        viewModel.searchQueryLiveData.observe { loadTradeSkins() }

        viewModel.skinClickLiveData.observe { ifNew { this@GiveItemsActivity.showSkinDialog(this) } }

        viewModel.stateLiveData.observe {
            if (this is Resource.Success) {
                // The success data is itself an event, so CreateTradeActivity is opened once per
                // successful trade creation.
                data.handle { startActivity(CreateTradeActivity.newIntent(this@GiveItemsActivity, steamId, roomName)) }
            }
        }

        viewModel.selectedCountLiveData.observe {
            ifNew {
                // The summary text combines the plural count and viewModel.selectedTotalPrice.
                // Example: selecting a first skin gives 1 with the flag false, so the sheet
                // expands and the flag is set; a second skin gives 2 and leaves the sheet alone;
                // deselecting both resets the flag, so the next first pick expands it again.
                if (this > 0) {
                    bottomSheetTrade.visibility = View.VISIBLE
                    textViewSkinsCosts.text =
                        getString(
                            R.string.offer_trade_skins_sum,
                            resources.getQuantityString(R.plurals.news_auction_created, this, this),
                            viewModel.selectedTotalPrice
                        )
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetTrade)
                    if (this == 1 && !bottomSheetExpanded) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        bottomSheetExpanded = true
                    }
                    bottomSheetBehavior.peekHeight =
                        resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                    // Guarded so that later counts do not register another callback each time.
                    if (!sheetCallbackAdded) {
                    sheetCallbackAdded = true
                    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // The indicator arrow points down while expanded and up in every other
                            // state.
                            imageViewTopIndicator.setImageDrawable(ContextCompat.getDrawable(
                                this@GiveItemsActivity,
                                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                                    R.drawable.ic_down_white
                                else
                                    R.drawable.ic_up_white
                            ))
                        }
                    })
                    }
                    // Bottom padding equal to the peek height lets the last row scroll above the
                    // sheet, and turning clipping off lets items draw into that padding while
                    // scrolling.
                    recyclerViewGiveItems.clipToPadding = false
                    recyclerViewGiveItems.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height))
                } else {
                    // A zero peek height with hideable set leaves the collapsed sheet with no
                    // visible height; its visibility is not changed back.
                    bottomSheetExpanded = false
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetTrade)
                    bottomSheetBehavior.peekHeight = 0
                    bottomSheetBehavior.isHideable = true
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    recyclerViewGiveItems.clipToPadding = true
                    recyclerViewGiveItems.setPadding(0, 0, 0, 0)
                }
            }
        }

        viewModel.skinCheckLiveData.observe {
            // Mirrors each checked-state change into the bottom sheet list.
            if (isChecked) {
                bottomSheetSkinAdapter.addSkin(skin)
            } else {
                bottomSheetSkinAdapter.removeSkin(skin)
            }
        }

        viewModel.refreshLiveData.observe {
            // Drops every skin from the sheet list; the grid adapter is not touched here.
            bottomSheetSkinAdapter.clearSkins()
        }

        sharedFiltersViewModel.selection.observe {
            // The selection is applied before the reload, so the new page request uses the new
            // filter.
            viewModel.applyFilter(this)
            loadTradeSkins()
        }

        viewModel.filterTypeEventLiveData.observe {
            ifNew {
                // Opens the filter sheet for the game type carried by the event, with that type's
                // filter items.
                FiltersFragment.newInstance(
                    convertFilterType(this),
                    this,
                    viewModel.getFilterItems(this)
                ).show(supportFragmentManager, "javaClass")
            }
        }

        // Starts the chain: intersections, then the first page.
        viewModel.loadIntersections(steamId)
    }

    override fun onBackPressed() {
        // The system back key does not call super; the activity finishes only when toggleLiveData
        // fires.
        viewModel.toggle()
    }

    // The observers above read each value as the receiver of their block.
    @JvmName("observeAsReceiver")
    private fun <T> LiveData<T>.observe(block: T.() -> Unit) =
        this@GiveItemsActivity.observe(this) { it.block() }

    // Runs the block once per event, with the event's content as its receiver.
    private fun <T> Event<T>.ifNew(block: T.() -> Unit) = handleIfNotConsumed { it.block() }
}
