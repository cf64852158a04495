/*
 * Lets the user pick their own skins to give in a bet. It shows a paged three-column grid of
 * checkable skins, narrowed by game type, by a filter sheet and by debounced search, and a bottom
 * sheet lists the current picks. onCreate reads the steam id, registers the finish receiver and
 * wires the views, then bindViewModel subscribes to the presenter and calls loadIntersection; that
 * call's success fills the per-game counts and starts loadInitial, and later pages come from the
 * scroll listener. Reloads from filter-type events, the search query, the shared filter selection
 * and retry all go through loadSkins, which empties the grid first. Continue submits the bet, and
 * a successful selectAllLiveData opens CreateBetActivity.
 */
package com.evvadex.skinswipe.ui.auction.createBet.giveItems

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.dialog.PagedScrollListener
import com.evvadex.skinswipe.filters2.FiltersFragment
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter
import com.evvadex.skinswipe.ui.auction.createBet.offerBet.CreateBetActivity
import com.evvadex.skinswipe.ui.views.GridSpacingItemDecoration
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.FilterExtensionsKt.convertFilterType
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_create_bet_give_items.*

class BetGiveItemsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    // Lazy, so the injected factory is read on first use rather than at construction, when the
    // @Inject field cannot yet be set.
    private val viewModel: BetGiveItemsPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(BetGiveItemsPresenter::class.java)
    }
    // Built from this activity's ViewModelStore, so any fragment that asks the activity's store
    // for SelectedFiltersViewModel gets this same instance and its selection.
    private val sharedFiltersViewModel: SelectedFiltersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectedFiltersViewModel::class.java)
    }
    // Adapter for the main grid; it holds the loaded pages and each skin's checked flag.
    @Inject
    lateinit var tradeSkinAdapter: CheckableSkinAdapter
    // Adapter for the horizontal bottom-sheet list, which mirrors only the checked skins.
    @Inject
    lateinit var bottomSheetSkinAdapter: TradeSkinAdapter

    private lateinit var handler: Handler
    private lateinit var searchHandler: Handler

    // True once the sheet has auto-expanded for the current run of selections; reset when the
    // count drops to zero.
    private var bottomSheetShown = false

    // Set only from the intent extra in onCreate; if the extra is missing, the first read
    // (loadIntersection in bindViewModel) throws UninitializedPropertyAccessException, so callers
    // should use createIntent.
    lateinit var steamId: String

    // Closes this screen once the bet flow reports it is finished
    private val resultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == "com.evvadex.skinswipe.actions.finish_give_items_screen") {
                    // RESULT_OK tells whoever started this screen for a result that the bet flow
                    // completed.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private val pagingListener = object : PagedScrollListener() {
        override fun onLoadMore(page: Int) {
            // No query yet (null) pages through all skins.
            viewModel.loadItems(viewModel.filterType, viewModel.searchQueryLiveData.value, page, steamId)
        }
    }

    // Does not call super, so back never closes the screen directly; it closes only when
    // toggleLiveData delivers content and its observer calls finish.
    override fun onBackPressed() {
        viewModel.resetToggle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_bet_give_items)

        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { steamId = it }

        handler = Handler()
        searchHandler = Handler()

        // This is paired with unregisterReceiver in onDestroy. Registering anywhere else would
        // unbalance the pair.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter("com.evvadex.skinswipe.actions.finish_give_items_screen")
        registerNotExportedReceiver(resultReceiver, filter)

        setupRecyclerView()

        bindViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(resultReceiver)
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending delayed loadSkins or search-query update, so nothing fires against a
        // stopped screen; an unsent search text is lost.
        handler.removeCallbacksAndMessages(null)
        searchHandler.removeCallbacksAndMessages(null)
    }

    private fun setupRecyclerView() {
        with(recyclerViewGiveItems) {
            val layoutManager = GridLayoutManager(context, 3)
            this.layoutManager = layoutManager

            tradeSkinAdapter.setOnInfoClickListener {
                viewModel.selectSkin(it)
            }
            tradeSkinAdapter.setOnItemClickListener {
                viewModel.onSkinChecked(it)
            }

            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.small_padding
                    )
                )
            )
            adapter = tradeSkinAdapter
        }

        // GridLayoutManager extends LinearLayoutManager, so this cast succeeds; the listener uses
        // it to detect the end of the grid.
        pagingListener.setLayoutManager(recyclerViewGiveItems.layoutManager as LinearLayoutManager)
        recyclerViewGiveItems.addOnScrollListener(pagingListener)

        // These clicks only set filterType; restyling the buttons and reloading are done by the
        // filterTypeLiveData observer.
        buttonFilterAll.setOnClickListener {
            viewModel.filterType = GameType.ALL
        }
        buttonFilterCs.setOnClickListener {
            viewModel.filterType = GameType.CSGO
        }
        buttonFilterDota.setOnClickListener {
            viewModel.filterType = GameType.DOTA2
        }
        buttonBack.setOnClickListener {
            viewModel.resetToggle()
        }
        buttonFilters.setOnClickListener {
            viewModel.emitCurrentFilterType()
        }
        with(recyclerViewBottomSheetSkins) {
            layoutManager = LinearLayoutManager(this@BetGiveItemsActivity, LinearLayoutManager.HORIZONTAL, false)
            // The roles are swapped relative to the grid: here a tap on the item opens its
            // details, and the info click removes the pick.
            bottomSheetSkinAdapter.setItemClickListener {
                viewModel.selectSkin(it)
            }
            bottomSheetSkinAdapter.setInfoClickListener {
                // Unchecks the skin in the presenter and also in the grid adapter, so the grid's
                // check mark matches the sheet after removal.
                viewModel.onSkinChecked(SkinCheckWrapper(it, false))
                tradeSkinAdapter.uncheckSkin(it)
            }
            adapter = bottomSheetSkinAdapter
        }
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetSkins)
        with(bottomSheetBehavior) {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        layoutTopIndicator.setOnClickListener {
            with(bottomSheetBehavior) {
                // Any state other than expanded, such as collapsed or settling, leads to expanded,
                // so a tap during a drag opens the sheet.
                this.state = if (this.state == BottomSheetBehavior.STATE_EXPANDED) {
                    BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        buttonContinue.setOnClickListener {
            viewModel.submitBet()
        }
        // Retry reloads only the skin list from its first page; it does not repeat
        // loadIntersection.
        stateViewFlipperGiveItems.setRetryMethod {
            loadSkins()
        }

        editTextSearch.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.searchQuery = editTextSearch.text.toString()
                return@setOnKeyListener true
            }

            false
        }
        editTextSearch.addTextChangedListener(SearchTextWatcher())
    }

    private fun bindViewModel() {
        with(viewModel) {

            observe(intersectionLiveData) {
                when (it) {
                    is Resource.Success -> {
                        // Null counts from the server show as 0; the first page of skins is
                        // requested only after these counts arrive.
                        textViewFilterAllText.text = (it.data.allMySkinsCountForTrade ?: 0).toString()
                        textViewFilterCsText.text = (it.data.myCSSkinsCount ?: 0).toString()
                        textViewFilterDotaText.text = (it.data.myDotaSkinsCount ?: 0).toString()
                        loadInitial(filterType, searchQueryLiveData.value, steamId)
                    }
                    is Resource.Empty -> {
                        // The loading and error states replace the grid only while it is empty, so
                        // pages already shown stay visible while the next one loads or fails.
                        if (tradeSkinAdapter.isEmpty()) stateViewFlipperGiveItems.showLoading()
                    }
                    is Resource.Error -> {
                        if (tradeSkinAdapter.isEmpty()) stateViewFlipperGiveItems.setStateError(it.throwable)
                    }
                    else -> {}
                }
            }
            observe(skinChecksLiveData) {
                when (it) {
                    is Resource.Success -> {
                        // The flipper is checked before the items are added, so it switches to
                        // data only on the first page after a clear.
                        if (tradeSkinAdapter.isEmpty()) stateViewFlipperGiveItems.showData()
                        tradeSkinAdapter.addItems(it.data)
                        // Lets the scroll listener request the next page again.
                        pagingListener.clearLoading()

                        // Checked after adding, so a first page with zero skins hides the grid and
                        // shows the empty text.
                        if (tradeSkinAdapter.isEmpty()) {
                            recyclerViewGiveItems.visibility = View.GONE
                            textViewEmpty.visibility = View.VISIBLE
                        } else {
                            recyclerViewGiveItems.visibility = View.VISIBLE
                            textViewEmpty.visibility = View.GONE
                        }
                    }
                    is Resource.Empty -> {
                        if (tradeSkinAdapter.isEmpty()) stateViewFlipperGiveItems.showLoading()
                    }
                    is Resource.Error -> {
                        if (tradeSkinAdapter.isEmpty()) stateViewFlipperGiveItems.setStateError(it.throwable)
                    }
                    else -> {}
                }
            }
            observe(filterTypeLiveData) {
                it.handleIfNotConsumed { type ->
                    applyFilterStyle(type == GameType.ALL, textViewFilterAllTitle, textViewFilterAllText, imageViewFilterAll, buttonFilterAll)
                    applyFilterStyle(type == GameType.CSGO, textViewFilterCsTitle, textViewFilterCsText, imageViewFilterCs, buttonFilterCs)
                    applyFilterStyle(type == GameType.DOTA2, textViewFilterDotaTitle, textViewFilterDotaText, imageViewFilterDota, buttonFilterDota)
                    // The reload runs 300 ms later on handler, which onStop clears.
                    handler.postDelayed({ loadSkins() }, 300L)
                }
            }
            observe(toggleLiveData) {
                it.handleContent {
                    finish()
                }
            }
            // Every emitted query, including null or empty, clears the grid and reloads from the
            // first page.
            observe(searchQueryLiveData) {
                loadSkins()
            }
            observe(skinClickLiveData) {
                it.handleIfNotConsumed {
                    showSkinDialog(it)
                }
            }
            observe(selectAllLiveData) {
                // The selection is handed on by steam id only; this screen stays open under
                // CreateBetActivity until the finish broadcast or a toggle closes it.
                if (it is Resource.Success) {
                    it.data.handleContent {
                        startActivity(CreateBetActivity.createIntent(this@BetGiveItemsActivity, steamId))
                    }
                }
            }
            observe(selectedCountLiveData) {
                it.handleIfNotConsumed {
                    // When the count rises from 0 to 1, the sheet expands and bottomSheetShown is
                    // set. At 2, and again at 1 after 2 (flag still true), it stays as it is.
                    // Dropping to 0 clears the flag, so the next 0 to 1 expands it again.
                    if (it > 0) {
                        bottomSheetSkins.visibility = View.VISIBLE
                        textViewSkinsCosts.text = getString(R.string.offer_trade_skins_sum,
                            resources.getQuantityString(R.plurals.news_auction_created, it, it),
                            selectedTotalPrice)
                        with(BottomSheetBehavior.from(bottomSheetSkins)) {
                            if (it == 1 && !bottomSheetShown) {
                                this.state = BottomSheetBehavior.STATE_EXPANDED
                                bottomSheetShown = true
                            }
                            // A non-hideable sheet with a fixed peek height always keeps the
                            // summary strip on screen while anything is picked.
                            isHideable = false
                            peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
                            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                }

                                override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    // The indicator arrow points down while expanded and up in
                                    // every other state.
                                    imageViewTopIndicator.setImageDrawable(ContextCompat.getDrawable(this@BetGiveItemsActivity,
                                        if (newState == BottomSheetBehavior.STATE_EXPANDED) R.drawable.ic_down_white else R.drawable.ic_up_white))
                                }

                            })
                        }
                        // The bottom padding equals the peek height, and with clipToPadding off
                        // the grid's last row can scroll above the sheet instead of under it.
                        recyclerViewGiveItems.apply {
                            clipToPadding = false
                        }.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height))
                    } else {
                        bottomSheetShown = false
                        with(BottomSheetBehavior.from(bottomSheetSkins)) {
                            // A peek height of 0 with the collapsed state leaves none of the sheet
                            // showing, even though its visibility stays VISIBLE.
                            this.peekHeight = 0
                            isHideable = true
                            state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        recyclerViewGiveItems.apply {
                            clipToPadding = true
                        }.setPadding(0, 0, 0,0)
                    }
                }
            }
            observe(skinCheckLiveData) {
                if (it.isChecked) {
                    // The sheet list follows single check changes here, while skinsListLiveData
                    // below replaces it wholesale.
                    bottomSheetSkinAdapter.addSkin(it.skin)
                } else {
                    bottomSheetSkinAdapter.removeSkin(it.skin)
                }
            }
            observe(refreshLiveData) {
                bottomSheetSkinAdapter.clearSkins()
            }
            observe(skinsListLiveData) {
                when (it) {
                    is Resource.Success -> {
                        val skins = it.data
                        // A full list replaces the sheet contents and re-marks the same skins as
                        // checked in the grid.
                        bottomSheetSkinAdapter.setSkins(skins)
                        tradeSkinAdapter.setCheckedSkins(skins)
                    }
                    else -> {}
                }
            }
            observe(sharedFiltersViewModel.selection) { filter ->
                applyFilter(filter)
                loadSkins()
            }
            observe(filterTypeEventLiveData) {
                it.handleIfNotConsumed {
                    // The sheet gets the converted filter type, the raw game type and the
                    // presenter's current items for that type.
                    FiltersFragment.newInstance(
                        convertFilterType(it),
                        it,
                        viewModel.getFilterItems(it)
                    ).show(supportFragmentManager, "javaClass")
                }
            }

            // This is called after every observer is registered; it starts the chain from
            // intersection counts to loadInitial and the first page.
            loadIntersection(steamId)
        }
    }

    // Selected means blue text, a white icon tint and the blue ripple background; unselected means
    // dark text and icon and the gray ripple background.
    private fun applyFilterStyle(selected: Boolean, title: TextView, text: TextView, icon: AppCompatImageView, button: FrameLayout) {
        title.setTextColor(if (selected) ContextCompat.getColor(this, R.color.colorBlueText) else ContextCompat.getColor(this, R.color.colorProfDark))
        text.setTextColor(if (selected) ContextCompat.getColor(this, R.color.colorBlueText) else ContextCompat.getColor(this, R.color.colorProfDark))
        icon.setColorFilter(if (selected) ContextCompat.getColor(this, R.color.colorWhite) else ContextCompat.getColor(this, R.color.colorProfDark))
        button.background = ContextCompat.getDrawable(this, if (selected) R.drawable.bg_small_button_blue_ripple else R.drawable.bg_small_button_gray_ripple)
    }

    private fun loadSkins() {
        // The grid is cleared before the request, so results from the new query or filter never
        // mix with old pages.
        tradeSkinAdapter.clearItems()
        // No page is passed, so the presenter's default page is used, which starts the list over.
        viewModel.loadItems(viewModel.filterType, viewModel.searchQueryLiveData.value, steamId = steamId)
    }

    // Debounces search input; only empty queries or queries of two or more characters are submitted
    private inner class SearchTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
            // Typing "a" posts nothing, "ak" posts after 500 ms, and deleting back to empty posts
            // an empty query.
            if (newText.isNullOrEmpty() || newText.length >= 2) {
                // Clearing every pending post on handler before posting means only the last
                // qualifying text within 500 ms reaches searchQuery.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    viewModel.searchQuery = newText.toString()
                }, 500)
            }
        }
    }

    companion object Launcher {
        /**
         * The extra key must match the one read in onCreate, or steamId stays uninitialized.
         */
        fun createIntent(context: Context, steamId: String): Intent =
            Intent(context, BetGiveItemsActivity::class.java)
                .putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
    }

}
